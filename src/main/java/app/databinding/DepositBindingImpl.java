/*
 * Binds a deposit view model to three views: an icon, a root layout and a balance text. Setting
 * the model, or a change in either of its two observed LiveData values, sets bits in mDirtyFlags,
 * and H0 later snapshots and clears those bits to choose which views to rewrite. The loading value
 * drives the visibility of all three views, and the pending request value becomes the balance
 * text. Bit 0x1 marks the loading LiveData, 0x2 the pending request LiveData, 0x4 a new view model
 * and 0x8 a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewBindings;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.payment.DepositViewModel;

public final class DepositBindingImpl extends DepositBinding {
  /**
   * Starts with every bit set; the constructor's R0 call then replaces it with 0x8, so the first
   * H0 pass rebuilds everything.
   */
  public long mDirtyFlags = -1L;

  public DepositBindingImpl(androidx.databinding.c_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, null, null));
  }

  private DepositBindingImpl(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
    // Index 0 is the root ConstraintLayout, 1 the icon and 2 the balance text, filling the three
    // slots requested in the public constructor.
    super(bindingComponent, root, ((ImageView) bindings[1])
        , ((ConstraintLayout) bindings[0])
        , ((TextView) bindings[2])
        );

    this.iconImage.setTag(null);
    this.rootLayout.setTag(null);
    this.balanceText.setTag(null);

    root.setTag(R.id.dataBinding, this);
    R0();
  }

  @Override
  public final void H0() {
    long dirtyFlags;
    // Copying and clearing the flags under the lock means a change that arrives while views are
    // being written sets fresh bits for the next pass instead of being wiped out.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    DepositViewModel depositViewModel = this.depositViewModel;
    int depositLoadingIconImageViewGoneRootLayoutGoneDerivedLogicalOperatorAmountTextGone = 0;
    String depositPendingRequestGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // Mask 0xd is 0x1|0x4|0x8, so visibility is recomputed when the loading value changes, a new
      // model is set or a full rebind is pending, but not for a pending request change alone.
      long loadingDirtyFlags = dirtyFlags & 0xdL;
      if (loadingDirtyFlags != 0) {
        LiveData depositLoading;
        if (depositViewModel != null) {
          // read depositViewModel.isLoading
          depositLoading = depositViewModel.isLoading();
        } else {
          depositLoading = null;
        }
        // The index 0 here matches case 0 in U0, so later changes to this LiveData land on bit
        // 0x1.
        b1(0, depositLoading);

        boolean depositLoadingDerived = ViewDataBinding.Y0(depositLoading != null ? (Boolean) depositLoading.getValue() : null);
        if (loadingDirtyFlags != 0) {
          dirtyFlags |= depositLoadingDerived ? 0x20L : 0x10L;
        }
        // the views are only shown while loading
        if (!depositLoadingDerived) {
          // 8 is View.GONE and the initial 0 is View.VISIBLE, so one value drives all three views:
          // false gives 8, true leaves 0.
          depositLoadingIconImageViewGoneRootLayoutGoneDerivedLogicalOperatorAmountTextGone = 8;
        }
      }
      // Mask 0xe is 0x2|0x4|0x8; with no view model the text stays null and null is passed to
      // setText.
      if ((dirtyFlags & 0xeL) != 0) {
        LiveData depositPendingRequest;
        if (depositViewModel != null) {
          // read depositViewModel.pendingRequest
          depositPendingRequest = depositViewModel.getPendingRequest();
        } else {
          depositPendingRequest = null;
        }
        b1(1, depositPendingRequest);

        if (depositPendingRequest != null) {
          // read depositViewModel.pendingRequest.getValue()
          depositPendingRequestGetValue = (String) depositPendingRequest.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The icon and balance text go through ViewBindings.setVisibilityDelayed with 500, while the
      // root layout gets the same value directly.
      ViewBindings.setVisibilityDelayed(this.iconImage, depositLoadingIconImageViewGoneRootLayoutGoneDerivedLogicalOperatorAmountTextGone, 500);
      this.rootLayout.setVisibility(depositLoadingIconImageViewGoneRootLayoutGoneDerivedLogicalOperatorAmountTextGone);
      ViewBindings.setVisibilityDelayed(this.balanceText, depositLoadingIconImageViewGoneRootLayoutGoneDerivedLogicalOperatorAmountTextGone, 500);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.balanceText, depositPendingRequestGetValue);
    }
  }

  @Override
  public final boolean P0() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void R0() {
    synchronized (this) {
      // Assigned rather than ORed, so earlier pending bits collapse into 0x8, which both masks in
      // H0 contain.
      mDirtyFlags = 0x8L;
    }
    W0();
  }

  @Override
  public final boolean U0(int localFieldId, int fieldId, Object object) {
    // localFieldId follows the index passed to b1 in H0; only fieldId 0 marks anything dirty, and
    // every other field id or unknown localFieldId returns false.
    switch (localFieldId) {
      case 0: {
        androidx.lifecycle.LiveData loading = (androidx.lifecycle.LiveData) object;
        boolean changed = false;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1: {
        androidx.lifecycle.LiveData pendingRequest = (androidx.lifecycle.LiveData) object;
        return onPendingRequestChanged(fieldId);
      }
    }
    return false;
  }

  @Override
  public final boolean a1(HomeViewModel model) {
    // This layout has no home view model variable, so the value is not bound here.
    return false;
  }

  @Override
  public final void setDepositViewModel(DepositViewModel DepositViewModel) {
    this.depositViewModel = DepositViewModel;
    synchronized (this) {
      // Bit 0x4 lies in both 0xd and 0xe, so the next H0 re-reads both LiveData values from the
      // new model.
      mDirtyFlags |= 0x4L;
    }
    a0(62);
    W0();
  }

  public final boolean onPendingRequestChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x2 only falls in mask 0xe, so a pending request change rewrites the balance text
        // without touching visibility.
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
}
