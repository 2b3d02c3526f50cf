/*
 * Binds a bottom-sheet layout that has no variables. The container's tag is cleared and the
 * container is handed to the base class, and each rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class BottomSheetBinding extends BottomSheetBindingBase  {

  /**
   * Ids of views that have no binding expressions. pull_handle goes to slot 1 and content to slot
   * 2 of the three-slot array; only slot 0 is passed to the base.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.pull_handle, 1);
    sViewsWithIds.put(R.id.content, 2);
  }

  public BottomSheetBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private BottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        );
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because nothing is bound. It only keeps hasPendingBindings true
        // until the first pass.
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
    // Nothing is bound, so clearing the flags is the only work, and it makes hasPendingBindings
    // false after the first pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
