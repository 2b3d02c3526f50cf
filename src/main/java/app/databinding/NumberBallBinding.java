/*
 * Shows one number in a TextView, or an empty-ball text when the number is null or zero, and sets
 * a fixed content description. setNumber stores the value and sets bit 0x2; the full-invalidate
 * bit is 0x10. executeBindings recomputes the text when either bit is set and the content
 * description only on 0x10. setUnselected and bindDefaults do nothing, so only the number changes
 * the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.ViewBindings;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;

public class NumberBallBinding extends NumberBallBindingBase  {

  public final TextView mboundView0;

  public NumberBallBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private NumberBallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, bindingComponent);
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Full invalidate uses 0x10. The 0x12 checks below include it, so the first pass also
        // writes the text.
        mDirtyFlags = 0x10L;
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
  public final void setUnselected(java.lang.Boolean Unselected) {
  }
  @Override
  public final void bindDefaults() {
  }
  @Override
  public final void setNumber(java.lang.Integer Number) {
    this.number = Number;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }

  @Override
  public final boolean U0(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean a1(HomeViewModel HomeViewModel) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Integer number = this.number;
    int numberInt0 = 0;
    boolean numberEqualsIntZero0;

    if ((dirtyFlags & 0x12L) != 0) {
            // read number ?: 0
            numberInt0 = safeUnbox(number);
            // Example: setNumber(null) unboxes to 0, so the empty_ball_text resource is shown;
            // setNumber(7) marks 0x20 and the text becomes "7".
            numberEqualsIntZero0 = (numberInt0) == (0);
        if((dirtyFlags & 0x12L) != 0) {
            if(numberEqualsIntZero0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }
    else {
        numberEqualsIntZero0 = false;
    }
    java.lang.String stringOfNumberInt0 = null;
    // read (number ?: 0).toString()
    java.lang.String stringOfNumberInt1 = (dirtyFlags & 0x20L) != 0 ? String.valueOf(numberInt0) : null;
    if ((dirtyFlags & 0x12L) != 0) {

        // read (number ?: 0) == 0 ? @string/empty_ball_text : (number ?: 0).toString()
        stringOfNumberInt0 = ((numberEqualsIntZero0) ? (mboundView0.getResources().getString(R.string.empty_ball_text)) : (stringOfNumberInt1));
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Set only on a full invalidate, since the description does not depend on the number.
        ViewBindings.setContentDescription(this.mboundView0, mboundView0.getResources().getString(R.string.content_description_selection));
    }
    if ((dirtyFlags & 0x12L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView0, stringOfNumberInt0);
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
