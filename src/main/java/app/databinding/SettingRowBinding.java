/*
 * Concrete binding for one settings row made of a title, a description label, an icon, a
 * SwitchCompat toggle and the row's ConstraintLayout. Four setters store the style, the enabled
 * flag and two labels, and each one sets a single dirty bit. H0 takes and clears the bits, derives
 * the visibilities from the LabelStyle, and writes texts, content descriptions and the toggle
 * state only where their masks hit. There is no LiveData or include, so U0 ignores every change
 * and P0 looks only at mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.LabelStyle;
import nl.jalsatra.android.home.HomeViewModel;

/**
 * Binds one settings row whose layout depends on the LabelStyle in icon. Dirty bits: 1 icon, 2
 * enabled flag, 4 second label, 8 first label, 16 set by R0.
 */
public final class SettingRowBinding extends SettingsToggleBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The value -1 marks every bit dirty until the constructor's R0 replaces it with 16.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.divider, 5);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.end_container, 6);
    }

    public SettingRowBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // The count 7 covers slots 0 to 6, and slot 6 is the highest one used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SettingRowBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[3],
                (ConstraintLayout) bindings[0], (SwitchCompat) bindings[2], (TextView) bindings[4]);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.toggle.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        // R0 is called only after every tag is cleared and the root is tagged, so the first pass
        // runs on a fully built binding.
        R0();
    }

    @Override
    public final void R0() {
        synchronized (this) {
            // Bit 16 is in masks 17, 18, 20, 21 and 24, so after R0 every write in H0 runs.
            mDirtyFlags = 16L;
        }
        W0();
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean a1(HomeViewModel model) {
        return false;
    }

    @Override
    public final void setEnabledFlag(final Boolean EnabledFlag) {
        // Bit 2 appears only in mask 18, so a new enabled flag rewrites just the toggle's state.
        this.enabledFlag = EnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        a0(19);
        W0();
    }

    @Override
    public final void setFirstLabel(final String FirstLabel) {
        // Bit 8 appears only in mask 24, so a new first label rewrites descriptionText and nothing
        // else.
        this.firstLabel = FirstLabel;
        synchronized(this) {
            mDirtyFlags |= 8;
        }
        a0(49);
        W0();
    }

    @Override
    public final void setSecondLabel(final String SecondLabel) {
        // Bit 4 is in masks 20 and 21, so it updates titleText, the toggle's content description
        // and the row's content description, but no visibility.
        this.secondLabel = SecondLabel;
        synchronized(this) {
            mDirtyFlags |= 4;
        }
        a0(50);
        W0();
    }

    @Override
    public final void setIcon(final LabelStyle Icon) {
        // Bit 1 is in masks 17 and 21, so a new style recomputes all three visibilities and the
        // row's content description.
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        a0(51);
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void H0() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every write in this pass uses the same value
        // for it.
        final LabelStyle icon = this.icon;
        final Boolean enabledFlag = this.enabledFlag;
        final String secondLabel = this.secondLabel;
        final String firstLabel = this.firstLabel;
        boolean isSwitch;
        boolean isLink;
        boolean isLabel;
        int labelVisibility;
        int toggleVisibility;
        // isSwitch is needed whenever bit 1, 4 or 16 is set, because both the visibilities (mask
        // 17) and the row's content description (mask 21) depend on it.
        if ((dirtyFlags & 21) != 0) {
            isSwitch = icon == LabelStyle.Switch;
            if ((dirtyFlags & 17) != 0) {
                if (isSwitch) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 21) != 0) {
                if (isSwitch) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            final long rowFlags = dirtyFlags & 17;
            // The toggle is hidden with 8 unless the style is Switch. For example, style Link with
            // only bit 1 set gives rowFlags 1 and toggleVisibility 8.
            toggleVisibility = rowFlags != 0 && !isSwitch ? 8 : 0;
            if (rowFlags != 0) {
                isLink = icon == LabelStyle.Link;
                isLabel = icon == LabelStyle.Label;
                if (rowFlags != 0) {
                    if (isLink) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                if ((dirtyFlags & 17) != 0) {
                    if (isLabel) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                // This visibility uses isLabel before the merge below, so descriptionText shows
                // only for LabelStyle.Label.
                labelVisibility = (isLabel) ? (0) : (8);
            } else {
                isLabel = false;
                isLink = false;
                // Reached when only bit 4 is style-related. These defaults are never written,
                // because the visibility writes need mask 17.
                labelVisibility = 0;
            }
        } else {
            isLabel = false;
            isSwitch = false;
            isLink = false;
            labelVisibility = 0;
            toggleVisibility = 0;
        }
        // When bits 2 and 16 are both clear the toggle state is not written, so this false default
        // never reaches the view.
        boolean enabledFlagValue = (dirtyFlags & 18) != 0 ? ViewDataBinding.Y0(enabledFlag) : false;
        final long iconFlags = dirtyFlags & 17;
        int iconVisibility;
        if (iconFlags != 0) {
            // the icon is shown for both link and label rows
            if (isLink) {
                isLabel = true;
            }
            if (iconFlags != 0) {
                if (isLabel) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // After the merge, isLabel means Label or Link, so iconImage shows for those two
            // styles and is gone for anything else. For example, a null style hides the icon, the
            // toggle and descriptionText.
            iconVisibility = (!isLabel) ? (8) : (0);
        } else {
            iconVisibility = 0;
        }
        final long descriptionFlags = dirtyFlags & 21;
        String containerDescription = null;
        // A Switch row gets a null row content description, so only non-switch rows take
        // secondLabel for it.
        if (descriptionFlags != 0 && !isSwitch) {
            containerDescription = secondLabel;
        }
        if ((dirtyFlags & 20) != 0) {
            // secondLabel feeds both titleText and the toggle's content description, and both are
            // written when bit 4 or 16 is set.
            e4.d_2.b(this.titleText, secondLabel);
            if (ViewDataBinding.K >= 4) {
                this.toggle.setContentDescription(secondLabel);
            }
        }
        if ((dirtyFlags & 17) != 0) {
            this.iconImage.setVisibility(iconVisibility);
            this.toggle.setVisibility(toggleVisibility);
            this.descriptionText.setVisibility(labelVisibility);
        }
        if (descriptionFlags != 0 && ViewDataBinding.K >= 4) {
            this.rootLayout.setContentDescription(containerDescription);
        }
        if ((dirtyFlags & 18) != 0) {
            e4.a_2.a(this.toggle, enabledFlagValue);
        }
        if ((dirtyFlags & 24) != 0) {
            e4.d_2.b(this.descriptionText, firstLabel);
        }
    }
}
