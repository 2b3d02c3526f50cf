/*
 * Binds four boxed values (visible, expanded, count and enabled) onto five text views inside a
 * frame layout. Each setter stores its value, sets one low dirty bit under the object lock and
 * calls W0. H0 later takes and clears the dirty word and derives every text and visibility from
 * the stored values. It writes a view only when a bit that view depends on is set. All five texts
 * show either the count or the empty-ball string, while each text's visibility follows its own
 * rule over the four values. R0 marks a full rebind with bit 0x10, which every variable mask in H0
 * includes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class BallsResultBinding extends ViewStateBinding  {


    /**
     * Starts with all bits set; the constructor's R0 call overwrites it with 0x10. Bits 0x1, 0x2,
     * 0x4 and 0x8 are set by setVisible, setExpanded, setCount and setEnabled.
     */
    public long dirtyFlags = -1L;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    public BallsResultBinding(androidx.databinding.c_2 root, View view) {
        // T0 is given 6 because the views fill slots 0 to 5 of the array read below: the frame
        // layout, then the five texts.
        this(root, view, ViewDataBinding.T0(root, view, 6, null, null));
    }

    private BallsResultBinding(androidx.databinding.c_2 root, View view, Object[] bindings) {
        super(view, root);

        FrameLayout frameLayout = (FrameLayout) bindings[0];

        frameLayout.setTag(null);

        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);

        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);

        this.thirdText = (TextView) bindings[3];
        this.thirdText.setTag(null);

        this.fourthText = (TextView) bindings[4];
        this.fourthText.setTag(null);

        this.fifthText = (TextView) bindings[5];
        this.fifthText.setTag(null);

        // Stores this binding on the root view under the R.id.dataBinding tag key, after the child
        // tags are cleared.
        view.setTag(R.id.dataBinding, this);

        // Runs last, after every text field is assigned, so the full-rebind bit is set on a fully
        // built binding.
        R0();
    }



    // The low five bits mark changed variables; the higher bits record which branches the expressions took.
    @Override
    public final void H0() {
        long localFlags;
        // Takes and clears the dirty word under the same lock the setters use. A setter that runs
        // after this point sets its bit again for the next pass rather than being lost.
        synchronized (this) {
            localFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The values are read once into locals, so one pass uses a single set of values even if a
        // setter changes a field meanwhile.
        Boolean localVisible = this.visible;
        Boolean localExpanded = this.expanded;
        Integer localCount = this.count;
        Boolean localEnabled = this.enabled;
        // 0x11 is visible's bit plus the full-rebind bit; fifthText is shown only when visible is
        // true.
        long visibleFlags = localFlags & 0x11L;
        // 8 is View.GONE and 0 is View.VISIBLE throughout this method.
        int gone = 8;
        boolean isVisible;
        int fifthVisibility;
        if (visibleFlags != 0L) {
            isVisible = ViewDataBinding.Y0(localVisible);
            if (visibleFlags != 0L) {
                if (isVisible) {
                    // Branch bits like these record which side was taken; later steps test them to
                    // decide whether a value they need must be read again from its field.
                    localFlags |= 0x10000000L;
                } else {
                    localFlags |= 0x8000000L;
                }
            }
            fifthVisibility = isVisible ? 0 : 8;
        } else {
            fifthVisibility = 0;
            isVisible = false;
        }

        // 0x14 covers count and full rebind. A count of 0 counts as empty: fourthText is then
        // shown and every text gets the empty-ball string; any other count hides fourthText.
        long countFlags = localFlags & 0x14L;
        boolean hideThird = true;
        int countValue;
        int isEmpty;
        int fourthVisibility;
        if (countFlags != 0L) {
            countValue = ViewDataBinding.X0(localCount);
            if (countValue == 0) {
                isEmpty = 1;
            } else {
                isEmpty = 0;
            }
            if (countFlags != 0L) {
                if (isEmpty != 0) {
                    // These six bits mark the empty branch; the non-empty set below contains every
                    // bit of mask 0xa8a0, which is what lets the count be formatted later.
                    localFlags = localFlags | 0x40L | 0x100L | 0x1000L | 0x4000L | 0x10000L | 0x100000L;
                } else {
                    localFlags = localFlags | 0x20L | 0x80L | 0x800L | 0x2000L | 0x8000L | 0x80000L;
                }
            }
            fourthVisibility = isEmpty != 0 ? 0 : 8;
        } else {
            countValue = 0;
            isEmpty = 0;
            fourthVisibility = 0;
        }

        boolean isEnabled;
        // enabled feeds the first, second and third texts' visibility, so it is read when any low
        // bit is dirty; the inner masks add branch bits for the 0x1b and 0x1d groups.
        if ((localFlags & 0x1fL) != 0L) {
            isEnabled = ViewDataBinding.Y0(localEnabled);
            if ((localFlags & 0x1bL) != 0L) {
                if (isEnabled) {
                    localFlags |= 0x4000000L;
                } else {
                    localFlags |= 0x2000000L;
                }
            }
            if ((localFlags & 0x1dL) != 0L) {
                if (isEnabled) {
                    localFlags |= 0x100000000L;
                } else {
                    localFlags |= 0x80000000L;
                }
            }
        } else {
            isEnabled = false;
        }

        boolean enabledAndHidden;
        // Taken only on the enabled-true branch, re-reading visible because its own bit may be
        // clean. Here the value is !visible; the step below forces it false when enabled is false,
        // giving enabled && !visible.
        if ((localFlags & 0x4000000L) != 0L) {
            isVisible = ViewDataBinding.Y0(localVisible);
            if ((localFlags & 0x11L) != 0L) {
                if (isVisible) {
                    localFlags |= 0x10000000L;
                } else {
                    localFlags |= 0x8000000L;
                }
            }
            enabledAndHidden = !isVisible;
        } else {
            enabledAndHidden = false;
        }

        // Taken when enabled is false in the 0x1d group: the third text's rule then needs isEmpty,
        // so count is read even if its own bit is clean.
        if ((localFlags & 0x80000000L) != 0L) {
            countValue = ViewDataBinding.X0(localCount);
            if (countValue == 0) {
                isEmpty = 1;
            } else {
                isEmpty = 0;
            }
            if ((localFlags & 0x14L) != 0L) {
                if (isEmpty != 0) {
                    localFlags = localFlags | 0x40L | 0x100L | 0x1000L | 0x4000L | 0x10000L | 0x100000L;
                } else {
                    localFlags = localFlags | 0x20L | 0x80L | 0x800L | 0x2000L | 0x8000L | 0x80000L;
                }
            }
        }

        long enabledFlags = localFlags & 0x1bL;
        if (enabledFlags != 0L) {
            if (!isEnabled) {
                enabledAndHidden = false;
            }
            if (enabledFlags != 0L) {
                long flagsWithState;
                long expandedFlag;
                // Only when enabled && !visible are the bits set that make expanded be read below.
                if (enabledAndHidden) {
                    flagsWithState = localFlags | 0x40000000L;
                    expandedFlag = 17179869184L;
                } else {
                    flagsWithState = localFlags | 0x20000000L;
                    expandedFlag = 8589934592L;
                }
                localFlags = flagsWithState | expandedFlag;
            }
        } else {
            enabledAndHidden = false;
        }

        // The third text is hidden when enabled is true or count is 0; otherwise it follows
        // visible and is shown only when visible is false.
        long thirdFlags = localFlags & 0x1dL;
        int enabledOrEmpty;
        if (thirdFlags != 0L) {
            if (isEnabled) {
                enabledOrEmpty = 1;
            } else {
                enabledOrEmpty = isEmpty;
            }
            if (thirdFlags != 0L) {
                localFlags |= enabledOrEmpty != 0 ? 4194304L : 2097152L;
            }
        } else {
            enabledOrEmpty = 0;
        }

        // Taken when enabledOrEmpty is false, the one case where the third text's visibility
        // depends on visible.
        if ((localFlags & 0x200000L) != 0L) {
            isVisible = ViewDataBinding.Y0(localVisible);
            if ((localFlags & 0x11L) != 0L) {
                if (isVisible) {
                    localFlags |= 0x10000000L;
                } else {
                    localFlags |= 0x8000000L;
                }
            }
        }

        String fourthString = null;
        String formattedCount;
        // 0xa8a0 is made of non-empty branch bits, so String.valueOf runs only for a non-zero
        // count; a count of 7 gives "7" on all five texts.
        if ((0xa8a0L & localFlags) != 0L) {
            formattedCount = String.valueOf(countValue);
        } else {
            formattedCount = null;
        }

        boolean isExpanded;
        boolean isCollapsed;
        // expanded is read only when enabled && !visible set its branch bits; outside that case
        // the first and second texts both stay gone.
        if ((0x440000000L & localFlags) != 0L) {
            isExpanded = ViewDataBinding.Y0(localExpanded);
            if ((0x400000000L & localFlags) != 0L) {
                isCollapsed = !isExpanded;
            } else {
                isCollapsed = false;
            }
        } else {
            isExpanded = false;
            isCollapsed = false;
        }

        String fifthString;
        String secondString;
        String thirdString;
        String firstString;
        if ((localFlags & 0x14L) != 0L) {
            fourthString = isEmpty != 0 ? fourthText.getResources().getString(R.string.empty_ball_text) : formattedCount;
            fifthString = isEmpty != 0 ? fifthText.getResources().getString(R.string.empty_ball_text) : formattedCount;
            secondString = isEmpty != 0 ? secondText.getResources().getString(R.string.empty_ball_text) : formattedCount;
            thirdString = isEmpty != 0 ? thirdText.getResources().getString(R.string.empty_ball_text) : formattedCount;
            firstString = isEmpty != 0 ? firstText.getResources().getString(R.string.empty_ball_text) : formattedCount;
        } else {
            firstString = null;
            thirdString = null;
            fifthString = null;
            secondString = null;
        }

        long thirdVisibilityFlags = localFlags & 0x1dL;
        int thirdVisibility;
        if (thirdVisibilityFlags != 0L) {
            if (enabledOrEmpty == 0) {
                // hideThird starts true, so this is the only assignment that can make the third
                // text visible, and only when visible is false.
                hideThird = isVisible;
            }
            if (thirdVisibilityFlags != 0L) {
                localFlags |= hideThird ? 1024L : 512L;
            }
            if (hideThird) {
                thirdVisibility = 8;
            } else {
                thirdVisibility = 0;
            }
        } else {
            thirdVisibility = 0;
        }

        // Example: enabled true, visible false and expanded true show secondText and hide
        // firstText; expanded false swaps them; enabled false or visible true hides both.
        long stateFlags = localFlags & 0x1bL;
        int secondVisibility;
        int firstVisibility;
        if (stateFlags != 0L) {
            if (!enabledAndHidden) {
                isExpanded = false;
            }
            if (!enabledAndHidden) {
                isCollapsed = false;
            }
            if (stateFlags != 0L) {
                localFlags |= isExpanded ? 262144L : 131072L;
            }
            if ((localFlags & 0x1bL) != 0L) {
                localFlags |= isCollapsed ? 16777216L : 8388608L;
            }
            secondVisibility = isExpanded ? 0 : 8;
            firstVisibility = isCollapsed ? 0 : gone;
        } else {
            firstVisibility = 0;
            secondVisibility = 0;
        }


        // Each view is written only when a bit its value depends on is set, so a setCount call
        // alone leaves the first, second and fifth visibilities untouched.
        if ((localFlags & 0x14L) != 0L) {


            TextBindingAdapter.setText(firstText, firstString);


            TextBindingAdapter.setText(secondText, secondString);


            TextBindingAdapter.setText(thirdText, thirdString);


            TextBindingAdapter.setText(fourthText, fourthString);


            fourthText.setVisibility(fourthVisibility);

            TextBindingAdapter.setText(fifthText, fifthString);

        }

        if ((localFlags & 0x1bL) != 0L) {


            firstText.setVisibility(firstVisibility);


            secondText.setVisibility(secondVisibility);

        }

        if ((localFlags & 0x1dL) != 0L) {


            thirdText.setVisibility(thirdVisibility);

        }

        if ((localFlags & 0x11L) != 0L) {


            fifthText.setVisibility(fifthVisibility);
        }
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object o) {
        // Returns false for every field id, as this binding registers no observable of its own.
        return false;
    }

    @Override
    public final boolean a1(HomeViewModel homeViewModel) {
        return false;
    }

    @Override
    public final boolean P0() {
        // True while any setter or R0 bit is still waiting for H0.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void R0() {
        synchronized (this) {
            // Assigns rather than ORs, dropping the all-ones start; 0x10 is in every variable mask
            // of H0, so the next pass writes every view.
            this.dirtyFlags = 0x10L;
        }

        W0();
    }

    @Override
    public final void setEnabled(Boolean e) {
        // Bit 0x8 lies in masks 0x1f, 0x1b and 0x1d, so it rewrites the first, second and third
        // visibilities but not the texts.
        this.enabled = e;

        synchronized (this) {
            this.dirtyFlags = (this.dirtyFlags | 8L);
        }

        a0(4);

        W0();
    }

    @Override
    public final void setVisible(Boolean visible) {
        // Bit 0x1 lies in masks 0x11, 0x1b and 0x1d, reaching the fifth, first, second and third
        // visibilities.
        this.visible = visible;

        synchronized (this) {
            this.dirtyFlags = (this.dirtyFlags | 1L);
        }

        a0(9);

        W0();
    }

    @Override
    public final void setCount(Integer count) {
        // Bit 0x4 lies in masks 0x14 and 0x1d: all five texts, the fourth visibility and the third
        // visibility.
        this.count = count;


        synchronized (this) {
            this.dirtyFlags = (this.dirtyFlags | 4L);
        }

        a0(31);
        W0();
    }

    @Override
    public final void setExpanded(Boolean expanded) {
        // Bit 0x2 lies only in 0x1b and 0x1f, so it can change just the first and second
        // visibilities.
        this.expanded = expanded;

        synchronized (this) {
            this.dirtyFlags = (this.dirtyFlags | 2L);
        }

        a0(35);

        W0();
    }
}
