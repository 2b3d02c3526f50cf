/*
 * Binds a DrawStatusViewModel to a draw result row, using four LiveData values from the model.
 * They set the row visibility, the ribbon's content description, the date text and the selected
 * numbers of an included ball row binding. Changes are kept as bits in dirtyFlags, set by
 * setViewModel, by R0 and by U0. H0 takes all pending bits in one pass and writes only the views
 * whose bits are set. The included binding, reached as loadingBinding, receives the same R0, P0
 * and Z0 calls, and its I0 runs at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.drawresults.DrawStatusViewModel;
import nl.jalsatra.android.core.widget.GoldGradientConstraintLayout;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;

public final class DrawResultRowBinding extends ProgressBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the ribbon select view id to slot 6, so mapBindings can place that view by its id
     * rather than by a binding tag.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Bits: 1 published state, 2 status text, 4 from onDrawResultChanged, 8 selected numbers, 16
     * description, 32 new view model, 64 from R0. The -1 set at construction is replaced by 64
     * when the constructor calls R0.
     */
    public long dirtyFlags;
    public final LinearLayout leftRow;
    public final GoldGradientConstraintLayout ribbonLayout;
    public final LinearLayout rightRow;
    public final TextView drawDateText;

    static {
        INCLUDES = new IncludedLayouts(7);
        INCLUDES.a(2, new int[]{5}, new int[]{nl.delotto.eurojackpot.R.layout.ball_row_draw_result}, new String[]{"ball_row_draw_result"});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(nl.delotto.eurojackpot.R.id.row_numbers_ribbon_select, 6);
    }

    public DrawResultRowBinding(DataBindingComponent component, View view) {
        // Seven is the slot count of the mapped array, covering indices 0 to 6 read by the private
        // constructor and VIEW_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, INCLUDES, VIEW_IDS));
    }

    // Views are mapped once and shared by the whole constructor.
    private DrawResultRowBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 5 of the mapped array is cast to the included ball row binding and handed to the
        // superclass.
        super(component, view, (BallDrawResultBaseBinding) bindings[5]);
        this.dirtyFlags = -1L;

        // Linking the included binding back through mContainingBinding routes its rebind requests
        // to this binding.
        if (loadingBinding != null) {
            loadingBinding.mContainingBinding = this;
        }

        ((LinearLayout) bindings[0]).setTag(null);
        leftRow = (LinearLayout) bindings[1];
        leftRow.setTag(null);
        ribbonLayout = (GoldGradientConstraintLayout) bindings[2];
        ribbonLayout.setTag(null);
        rightRow = (LinearLayout) bindings[3];
        rightRow.setTag(null);
        drawDateText = (TextView) bindings[4];
        drawDateText.setTag(null);

        // Tagging the root with the dataBinding id lets the library map that view back to this
        // binding instance.
        view.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);

        R0();
    }

    /**
     * Copies and clears dirtyFlags under the lock, so bits set while the pass runs stay pending
     * for the next one. Each mask joins one value's own bit with 32 and 64, so a new model or R0
     * rereads all four values. For example, a status text change alone sets bit 2, which matches
     * 123 and 98 but not 97, 104 or 112. So only the date text is rewritten.
     */
    @Override
    public final void H0() {
        long j;
        int i = 0;
        int i2 = 0;
        String description = null;

        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }

        DrawStatusViewModel viewModel = this.mViewModel;

        String drawDateStatusText = null;
        SelectedNumberRow selectedNumberRow = null;

        if ((j & 123L) != 0L) {
            if ((j & 97L) != 0L) {
                LiveData<Boolean> isPublishedState = null;

                if (viewModel != null) {
                    isPublishedState = viewModel.isPublishedState();
                }

                // Local field id 0 here matches case 0 in U0; the ids 1, 3 and 4 below match their
                // cases too.
                updateLiveDataRegistration(0, isPublishedState);

                Boolean published = null;

                if (isPublishedState != null) {
                    published = isPublishedState.getValue();
                }

                // safeUnbox turns a missing view model, missing LiveData or null value into false,
                // so those cases all count as unpublished.
                boolean isPublished = ViewDataBinding.safeUnbox(published);

                if ((j & 97L) != 0L) {
                    if (isPublished) {
                        j |= 256L;
                        j |= 1024L;
                    } else {
                        j |= 128L;
                        j |= 512L;
                    }
                }

                // 8 is View.GONE and 0 is View.VISIBLE. When published, the left row shows and the
                // right row is hidden, and the reverse otherwise.
                i = isPublished ? 8 : 0;
                i2 = isPublished ? 0 : 8;
            }

            if ((j & 98L) != 0L) {
                LiveData<String> statusText = null;

                if (viewModel != null) {
                    statusText = viewModel.getStatusText();
                }

                updateLiveDataRegistration(1, statusText);

                if (statusText != null) {
                    drawDateStatusText = statusText.getValue();
                }
            }

            if ((j & 104L) != 0L) {
                LiveData<SelectedNumberRow> selectedNumbers = null;

                if (viewModel != null) {
                    selectedNumbers = viewModel.getSelectedNumbers();
                }

                updateLiveDataRegistration(3, selectedNumbers);

                if (selectedNumbers != null) {
                    selectedNumberRow = selectedNumbers.getValue();
                }
            }

            if ((j & 112L) != 0L) {
                LiveData<String> descriptionLiveData = null;

                if (viewModel != null) {
                    descriptionLiveData = viewModel.getDescriptionText();
                }

                updateLiveDataRegistration(4, descriptionLiveData);

                if (descriptionLiveData != null) {
                    description = descriptionLiveData.getValue();
                }
            }
        }

        if ((j & 104L) != 0L) {
            // The row passed on is null when the view model, its LiveData or the value is missing.
            loadingBinding.setSelectedRow(selectedNumberRow);
        }

        if ((j & 97L) != 0L) {
            leftRow.setVisibility(i2);
            rightRow.setVisibility(i);
        }

        if ((j & 112L) != 0L) {
            // The description is written only when SDK_INT is at least 4.
            if (ViewDataBinding.SDK_INT >= 4) {
                ribbonLayout.setContentDescription(description);
            }
        }

        if ((j & 98L) != 0L) {
            TextViewBindingAdapter.setText(drawDateText, drawDateStatusText);
        }

        // The included binding's I0 is called on every pass, whatever bits were set.
        loadingBinding.I0();
    }

    /**
     * Returns true when any own bit is set; otherwise the answer comes from the included binding's
     * P0.
     */
    @Override
    public final boolean P0() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return loadingBinding.P0();
    }

    /**
     * Sets only bit 64, which every mask in H0 contains, then calls R0 on the included binding
     * before requesting a rebind.
     */
    @Override
    public final void R0() {
        synchronized (this) {
            dirtyFlags = 64L;
        }

        loadingBinding.R0();
        requestRebind();
    }

    /**
     * Cases 0, 1, 3 and 4 match the ids given to updateLiveDataRegistration in H0, and case 2 goes
     * to onDrawResultChanged. Each case marks a bit and returns true only when i2 is 0. Any other
     * combination returns false and leaves the flags untouched.
     */
    @Override
    public final boolean U0(int i, int i2, Object obj) {
        switch (i) {
            case 0:
                if (i2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onDrawDateChanged(i2);
            case 2:
                return onDrawResultChanged(i2);
            case 3:
                return onSelectedNumberRowChanged(i2);
            case 4:
                return onContentDescriptionChanged(i2);
            default:
                return false;
        }
    }

    /**
     * Passes the owner to the superclass and to the included binding's Z0.
     */
    @Override
    public final void Z0(LifecycleOwner lifecycle) {
        super.Z0(lifecycle);
        loadingBinding.Z0(lifecycle);
    }

    /**
     * Accepts no HomeViewModel: it returns false and changes nothing.
     */
    @Override
    public final boolean a1(HomeViewModel variableViewModel) {
        return false;
    }

    /**
     * Stores the model and marks bit 32 so the next pass rereads all four values from it, then
     * schedules that pass.
     */
    @Override
    public final void setViewModel(DrawStatusViewModel variableViewModel) {
        mViewModel = variableViewModel;

        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(53);

        requestRebind();
    }

    public final boolean onDrawResultChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 is part of mask 112, which rewrites the ribbon's content description.
     */
    public final boolean onContentDescriptionChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 is part of mask 98, which rewrites the date text.
     */
    public final boolean onDrawDateChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 is part of mask 104, which passes the selected row to the included binding.
     */
    public final boolean onSelectedNumberRowChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
}
