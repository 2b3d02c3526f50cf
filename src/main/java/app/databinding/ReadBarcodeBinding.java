/*
 * Concrete binding for the read-ticket screen. It ties a toolbar include and an error-view include
 * to a ConstraintLayout root, and shows or hides the content, the progress bar and the error from
 * three LiveData values on ReadBarcodeViewModel. The setter and the U0 callbacks only set bits in
 * mDirtyFlags. H0 takes and clears those bits under the lock, reads getLoginStarted, getLoading
 * and getError for the affected bits, passes each LiveData to b1 with its local field id, and then
 * writes only the views whose bits were dirty. R0, P0 and Z0 also forward to both included
 * bindings, so those stay in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.binding.ViewBindings;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel;

public final class ReadBarcodeBinding extends ReadBarcodeBindingBase {

    public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(12);
    public static final SparseIntArray sViewsWithIds;
    /**
     * The value -1 marks every bit dirty until the constructor's R0 replaces it with 32.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView1;
    public final ProgressBar mboundView3;
    public final ErrorViewBinding errorBinding;

    static {
        // The include registrations pair slot 5 with include_toolbar_wrapped and slot 6 with
        // view_error; the private constructor casts those same slots to
        // IncludeToolbarWrappedBinding and ErrorViewBinding.
        sIncludes.a(0, new int[] {5}, new int[] {nl.delotto.eurojackpot.R.layout.include_toolbar_wrapped}, new String[] {"include_toolbar_wrapped"});
        sIncludes.a(4, new int[] {6}, new int[] {nl.delotto.eurojackpot.R.layout.view_error}, new String[] {"view_error"});
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 7 to 11. The private constructor uses slot 10 as the
        // AppCompatButton and slot 11 as the ImageView, and does not read slots 7, 8 or 9.
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.login_container_text, 7);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.title, 8);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.login_button_container, 9);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.login_btn, 10);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.done_check, 11);
    }

    public ReadBarcodeBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // The count 12 is the size also given to sIncludes, and it covers slots 0 to 11, which the
        // private constructor indexes.
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ReadBarcodeBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes loginContainerText, slot 5 toolbar and slot 0 rootLayout; slots 1, 3, 4
        // and 6 are handled in the lines below.
        super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[11],
                (IncludeToolbarWrappedBinding) bindings[5], (AppCompatButton) bindings[10], (ConstraintLayout) bindings[0]);
        this.loginContainerText.setTag(null);
        ViewDataBinding binding = toolbar;
        if (binding != null) {
            binding.G = this;
        }
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        this.errorBinding = (ErrorViewBinding) bindings[6];
        if (this.errorBinding != null) {
            this.errorBinding.G = this;
        }
        this.rootLayout.setTag(null);
        root.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        // R0 runs last because it calls R0 on toolbar and errorBinding, which must already be
        // assigned at that point.
        R0();
    }

    @Override
    public final void R0() {
        synchronized (this) {
            // Mask 49, 52 and 56 all contain 32, and so does the block guarded by 32 alone, so the
            // H0 pass after R0 runs every view write once.
            mDirtyFlags = 32L;
        }
        toolbar.R0();
        errorBinding.R0();
        W0();
    }

    @Override
    public final boolean P0() {
        // Pending work counts if this binding or either include reports it; the includes are asked
        // only after this binding's lock has been released.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.P0()) {
            return true;
        }
        if (errorBinding.P0()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean a1(HomeViewModel model) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }

    @Override
    public final void Z0(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes receive the same lifecycle owner as this binding.
        super.Z0(lifecycleOwner);
        toolbar.Z0(lifecycleOwner);
        errorBinding.Z0(lifecycleOwner);
    }

    @Override
    public final void setViewModel(final ReadBarcodeViewModel ViewModel) {
        // Bit 16 is part of masks 49, 52 and 56, so a new model makes the next H0 re-read all
        // three LiveData values and rewrite all three targets.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 16;
        }
        a0(62);
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // Local ids 0, 2 and 3 match the ids H0 passes to b1 for the login-started, loading and
        // error LiveData, setting bits 1, 4 and 8; id 1 is treated as the toolbar and sets bit 2.
        // Any other id, or any fieldId other than 0, returns false and marks nothing.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    androidx.lifecycle.LiveData viewModelError = (androidx.lifecycle.LiveData) object;
                    return onChangeErrorBindingError(fieldId);
                }
                androidx.lifecycle.LiveData viewModelLoading = (androidx.lifecycle.LiveData) object;
                return onChangeViewModelContentState(fieldId);
            }
            IncludeToolbarWrappedBinding changedToolbar = (IncludeToolbarWrappedBinding) object;
            return onChangeToolbar(fieldId);
        }
        androidx.lifecycle.LiveData viewModelContent = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Handles local field 2, the loading LiveData. Only fieldId 0 counts, and it sets bit 4, which
     * is part of mask 52 that re-reads getLoading.
     */
    public final boolean onChangeViewModelContentState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 3, the error LiveData. fieldId 0 sets bit 8, which is part of mask 56
     * that re-reads getError and passes the value to errorBinding.
     */
    public final boolean onChangeErrorBindingError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 1. Bit 2 appears in no mask that H0 tests, so a toolbar change leads
     * only to the closing I0 calls in H0.
     */
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void H0() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ReadBarcodeViewModel viewModel = mViewModel;
        nl.jalsatra.android.core.error.Error error;
        int loadingVisibility;
        int contentVisibility;
        // Mask 61 is 32|16|8|4|1, covering R0, the model and the three LiveData bits. For example,
        // if only loading changed, dirtyFlags is 4 and 4&49 is 0, so getLoginStarted is not read
        // and mboundView1 is left alone.
        if ((dirtyFlags & 61) != 0) {
            final long contentFlags = dirtyFlags & 49;
            if (contentFlags != 0) {
                LiveData viewModelContent;
                if (viewModel != null) {
                    viewModelContent = viewModel.getLoginStarted();
                } else {
                    viewModelContent = null;
                }
                // Each LiveData, or null when there is no model, is handed to b1 under the same
                // local id that U0 later uses to route its changes.
                b1(0, viewModelContent);
                boolean viewModelContentValue = ViewDataBinding.Y0(viewModelContent != null ? (Boolean) viewModelContent.getValue() : null);
                if (contentFlags != 0) {
                    if (viewModelContentValue) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // A true login-started value sets mboundView1 to 8 (View.GONE); otherwise it is
                // set to 0 (View.VISIBLE).
                if (viewModelContentValue) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
            } else {
                contentVisibility = 0;
            }
            final long loadingFlags = dirtyFlags & 52;
            if (loadingFlags != 0) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                b1(2, viewModelLoading);
                boolean viewModelLoadingValue = ViewDataBinding.Y0(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if (loadingFlags != 0) {
                    if (viewModelLoadingValue) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
                // Loading works the other way round: true shows the progress bar with 0, and false
                // hides it with 8.
                if (!viewModelLoadingValue) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                // This default is never applied, because the write to mboundView3 below is guarded
                // by the same mask 52.
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 56) != 0) {
                LiveData viewModelError;
                if (viewModel != null) {
                    viewModelError = viewModel.getError();
                } else {
                    viewModelError = null;
                }
                b1(3, viewModelError);
                // error stays null when there is no model or no LiveData, and that null is still
                // passed to errorBinding.setError whenever bit 8, 16 or 32 is set.
                if (viewModelError != null) {
                    error = (nl.jalsatra.android.core.error.Error) viewModelError.getValue();
                } else {
                    error = null;
                }
            } else {
                error = null;
            }
        } else {
            // These defaults exist only to satisfy Java's definite assignment; every view write
            // below is guarded by a mask that is clear in this case.
            loadingVisibility = 0;
            contentVisibility = 0;
            error = null;
        }
        // Only bit 32 reaches here, so the underline and the toolbar icon, description and
        // title are set only after R0.
        if ((dirtyFlags & 32) != 0) {
            ViewBindings.setUnderlined(this.loginContainerText, true);
            toolbar.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(A.getContext(), nl.delotto.eurojackpot.R.drawable.ic_close_black_24dp));
            toolbar.setNavigationDescription(A.getResources().getString(nl.delotto.eurojackpot.R.string.content_description_close));
            toolbar.setTitle(A.getResources().getString(nl.delotto.eurojackpot.R.string.read_ticket_title));
        }
        if ((dirtyFlags & 49) != 0) {
            this.mboundView1.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 52) != 0) {
            this.mboundView3.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 56) != 0) {
            errorBinding.setError(error);
        }
        // Both includes get these calls on every H0 pass, whichever bits were set.
        toolbar.I0();
        errorBinding.I0();
    }
}
