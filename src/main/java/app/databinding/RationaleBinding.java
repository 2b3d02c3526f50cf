/*
 * Binds a RationaleViewModel's six LiveData values (title, header, subtitle, icon and two
 * visibility flags) to a screen with an icon, texts, a button and a button group. Each LiveData is
 * registered under a field id from 0 to 5, and when one changes, U0 maps that id to its own dirty
 * bit, from 0x1 to 0x20. setViewModel sets 0x40 and invalidateAll sets 0x80. executeBindings reads
 * and clears the flags under the lock, re-registers and reads only the LiveData whose own bit, the
 * view-model bit or the full bit is set, then writes the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.home.RationaleViewModel;

public final class RationaleBinding extends ActivityRationaleBinding {

    /**
     * Maps three layout ids to slots 5, 6 and 7 of the eight-slot array filled by mapBindings; of
     * these, only slot 5 is passed on to the superclass constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(nl.delotto.eurojackpot.R.id.btn_close, 5);
        viewIdMap.put(nl.delotto.eurojackpot.R.id.background_view, 6);
        viewIdMap.put(nl.delotto.eurojackpot.R.id.btn_alt_option, 7);
    }

    public long dirtyFlags;

    public RationaleBinding(DataBindingComponent applicationComponent, View rootView) {
        this(applicationComponent, rootView, RationaleBinding.mapBindings(applicationComponent, rootView, 8, null, viewIdMap));
    }

    private RationaleBinding(DataBindingComponent applicationComponent, View rootView, Object[] bindings) {
        super(applicationComponent, rootView, (AppCompatButton) bindings[3], (View) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
        // This value is overwritten immediately by invalidateAll, which leaves only the
        // full-rebind bit 0x80.
        this.dirtyFlags = -1L;
        this.subtitleButton.setTag(null);
        this.titleText.setTag(null);
        this.headerText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        rootView.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a LiveData change arriving during this
            // pass sets a new bit that is kept for the next pass rather than dropped.
            this.dirtyFlags = 0L;
        }
        // The model is read once into a local, so the whole pass works on one instance even if
        // setViewModel runs meanwhile.
        RationaleViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelHeaderGetValue = null;
        java.lang.String viewModelSubtitleGetValue = null;
        java.lang.Integer viewModelIconGetValue = null;
        int viewModelTitleVisibleVisibility = 0;
        int viewModelIconVisibility = 0;
        int viewModelButtonGroupVisibleVisibility = 0;

        // 0xff covers all eight bits that a setter, a LiveData change or invalidateAll can set, so
        // this outer test skips the reads only when no flag is set at all.
        if ((localDirtyFlags & ((long) 0xffL)) != 0) {


            // Mask 0xc1 is the title bit 0x1 plus the view-model bit 0x40 and the full bit 0x80.
            // For example, setViewModel gives 0x40, which matches every block below, so all six
            // LiveData are re-registered against the new model.
            if ((localDirtyFlags & ((long) 0xc1L)) != 0) {
                LiveData viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Registration runs even when viewModel is null, passing null so that field 0
                // follows the current model or none; with a null LiveData the title text stays
                // null.
                this.updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = (java.lang.String) viewModelTitle.getValue();
                }
            }
            if ((localDirtyFlags & ((long) 0xc2L)) != 0) {
                LiveData viewModelHeader = null;
                if (viewModel != null) {
                    // read viewModel.header
                    viewModelHeader = viewModel.header;
                }
                this.updateLiveDataRegistration(1, viewModelHeader);


                if (viewModelHeader != null) {
                    // read viewModel.header.getValue()
                    viewModelHeaderGetValue = (java.lang.String) viewModelHeader.getValue();
                }
            }
            if ((localDirtyFlags & ((long) 0xc4L)) != 0) {
                LiveData viewModelTitleVisible = null;
                if (viewModel != null) {
                    // read viewModel.titleVisible
                    viewModelTitleVisible = viewModel.titleVisible;
                }
                // safeUnbox turns a null Boolean, from a missing model or an unset value, into
                // false, so the title then becomes GONE (8) rather than VISIBLE (0).
                this.updateLiveDataRegistration(2, viewModelTitleVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleVisible.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTitleVisibleGetValue = ViewDataBinding.safeUnbox(
                        viewModelTitleVisible != null ? (java.lang.Boolean) viewModelTitleVisible.getValue() : null);
                localDirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelTitleVisibleGetValue ? 0x2000L : 0x1000L;

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelTitleVisibleVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelTitleVisibleGetValue
                        ? 0 : 8;
            }
            if ((localDirtyFlags & ((long) 0xc8L)) != 0) {
                LiveData viewModelIcon = null;
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                }
                this.updateLiveDataRegistration(3, viewModelIcon);


                if (viewModelIcon != null) {
                    // read viewModel.icon.getValue()
                    viewModelIconGetValue = (java.lang.Integer) viewModelIcon.getValue();
                }


                // read (viewModel.icon.getValue()) != (null)
                boolean viewModelIconGetValueNotNull = (viewModelIconGetValue) != (null);
                localDirtyFlags |= viewModelIconGetValueNotNull ? 0x800L : 0x400L;


                // read (viewModel.icon.getValue()) != (null) ? View.VISIBLE : View.GONE
                viewModelIconVisibility = viewModelIconGetValueNotNull
                        ? 0 : 8;
            }
            if ((localDirtyFlags & ((long) 0xd0L)) != 0) {
                LiveData viewModelButtonGroupVisible = null;
                if (viewModel != null) {
                    // read viewModel.buttonGroupVisible
                    viewModelButtonGroupVisible = viewModel.buttonGroupVisible;
                }
                // Field id 4 must match case 4 in U0, which sets bit 0x10 of this mask 0xd0.
                this.updateLiveDataRegistration(4, viewModelButtonGroupVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonGroupVisible.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelButtonGroupVisibleGetValue = ViewDataBinding.safeUnbox(
                        viewModelButtonGroupVisible != null ? (java.lang.Boolean) viewModelButtonGroupVisible.getValue() : null);
                localDirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelButtonGroupVisibleGetValue ? 0x200L : 0x100L;

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonGroupVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelButtonGroupVisibleVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelButtonGroupVisibleGetValue
                        ? 0 : 8;
            }
            if ((localDirtyFlags & ((long) 0xe0L)) != 0) {
                LiveData viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                }
                // Subtitle uses field id 5 and bit 0x20, hence mask 0xe0.
                this.updateLiveDataRegistration(5, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleGetValue = (java.lang.String) viewModelSubtitle.getValue();
                }
            }
        }

        // All writes come after all reads, and each write sits behind the same mask as its read
        // block, so a value is pushed only when it was freshly read; the default null and 0 locals
        // are never written on their own.
        if ((localDirtyFlags & ((long) 0xe0L)) != 0) {
            // The subtitle text goes to subtitleButton through the app's TextBindingAdapter rather
            // than the androidx one.
            TextBindingAdapter.setText(this.subtitleButton, viewModelSubtitleGetValue);
        }
        if ((localDirtyFlags & ((long) 0xd0L)) != 0) {
            this.buttonGroup.setVisibility(viewModelButtonGroupVisibleVisibility);
        }
        if ((localDirtyFlags & ((long) 0xc1L)) != 0) {
            TextBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        if ((localDirtyFlags & ((long) 0xc4L)) != 0) {
            this.titleText.setVisibility(viewModelTitleVisibleVisibility);
        }
        // The underline is constant, so it is set only on the full-rebind bit 0x80; no setter
        // or LiveData change reapplies it.
        if ((localDirtyFlags & ((long) 0x80L)) != 0) {
            // only applied on a full rebind
            ViewBindings.setUnderlined(this.titleText, true);
        }
        if ((localDirtyFlags & ((long) 0xc2L)) != 0) {
            TextBindingAdapter.setText(this.headerText, viewModelHeaderGetValue);
        }
        // The image and its visibility both come from the one icon value, so they change in the
        // same pass.
        if ((localDirtyFlags & ((long) 0xc8L)) != 0) {
            ViewBindings.setImageResourceOrClear(this.iconImage, viewModelIconGetValue);
            this.iconImage.setVisibility(viewModelIconVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }


    /**
     * This is called with the field id a LiveData was registered under. Only trueFlag 0 marks the
     * matching bit and returns true; any other flag or an unknown id returns false and leaves the
     * flags alone. For example, when the header changes, id 1 with trueFlag 0 sets bit 0x2, and
     * the next executeBindings runs only the 0xc2 block.
     */
    @Override
    public final boolean U0(int localFieldId, int trueFlag, Object boundValue) {
        switch (localFieldId) {
            // Case 0 sets the title bit inline, while the other five ids go through a helper.
            case 0:
                if (trueFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeViewModelHeader(trueFlag);
            case 2:
                return onChangeViewModelTitleVisible(trueFlag);
            case 3:
                return onChangeViewModelIcon(trueFlag);
            case 4:
                return onChangeViewModelButtonGroupVisible(trueFlag);
            case 5:
                return onChangeViewModelSubtitle(trueFlag);
        }
        return false;
    }

    /**
     * Each onChange helper ORs one bit under the lock: buttonGroupVisible 0x10, subtitle 0x20,
     * header 0x2, icon 0x8 and titleVisible 0x4.
     */
    public final boolean onChangeViewModelButtonGroupVisible(int trueFlag) {
        if (trueFlag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSubtitle(int trueFlag) {
        if (trueFlag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelHeader(int trueFlag) {
        if (trueFlag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIcon(int trueFlag) {
        if (trueFlag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitleVisible(int trueFlag) {
        if (trueFlag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean a1(HomeViewModel variable) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }

    /**
     * Storing the model sets 0x40, which lies in every per-value mask, so the next pass rereads
     * all six values and moves each LiveData registration to the new model.
     */
    @Override
    public final void setViewModel(RationaleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
}
