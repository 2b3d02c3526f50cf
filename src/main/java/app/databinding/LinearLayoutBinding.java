/*
 * Binds a layout whose root is a LinearLayout and that has no variables or expressions.
 * Construction clears the root's tag, stores the binding on root and marks one pending pass, which
 * executeBindings only clears.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class LinearLayoutBinding extends LinearLayoutBindingBase  {

  public LinearLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // One slot, holding the root LinearLayout at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private LinearLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean U0(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean a1(HomeViewModel HomeViewModel) {
    return true;
  }

  @Override
  public final void executeBindings() {
    // No view takes a bound value, so clearing the flags is all that a rebind does.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
