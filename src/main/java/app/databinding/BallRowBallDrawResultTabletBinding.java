/*
 * Shows one ball's number and weight. setCount and setFlag store the value, raise a dirty bit and
 * request a rebind, and executeBindings applies only the parts whose own bit, or the full-rebind
 * bit, is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.delotto.eurojackpot.R;

/**
 * Binding of the wide-screen ball_row_ball_draw_result: one text with the ball's number (empty
 * ball text for 0), bold when flag is set.
 */
public final class BallRowBallDrawResultTabletBinding extends CountFlagBinding {
    public final TextView numberText;
    /**
     * Bits: 1 count, 2 flag, 4 full rebind.
     */
    public long mDirtyFlags = -1L;

    public BallRowBallDrawResultTabletBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 2, null, null));
    }

    private BallRowBallDrawResultTabletBinding(Object bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((View) bindings[0]).setTag(null);
        this.numberText = (TextView) bindings[1];
        this.numberText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) { mDirtyFlags |= 1; }
        requestRebind();
    }

    @Override
    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) { mDirtyFlags |= 2; }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 4; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public void executeBindings() {
        long flags;
        // Read and reset under the lock, so a setter racing with a pass sets its bit for the next
        // one.
        synchronized (this) { flags = mDirtyFlags; mDirtyFlags = 0; }
        // 5 is bits 1 and 4. A null count unboxes to 0, so null and 0 both show the empty ball
        // text, while 17 shows "17".
        if ((flags & 5) != 0) {
            int number = safeUnbox(count);
            TextViewBindingAdapter.setText(numberText, number == 0
                    ? numberText.getResources().getString(R.string.empty_ball_text) : String.valueOf(number));
        }
        if ((flags & 6) != 0) {
            // A null typeface applies the style to the default family. A null flag unboxes to
            // false and gives normal weight.
            numberText.setTypeface(null, safeUnbox(flag) ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
    }
}
