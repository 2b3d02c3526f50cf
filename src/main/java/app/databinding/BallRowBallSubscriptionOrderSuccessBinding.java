/*
 * Shows one ball of an ordered row. setNumber and setBonus store the value, raise bit 1 or 2 and
 * request a rebind, and executeBindings sets the text and the activated state for the raised bits.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.delotto.eurojackpot.R;

/**
 * Binding of ball_row_ball_subscription_order_success: the number text (empty ball text for 0);
 * a bonus ball is shown activated.
 */
public final class BallRowBallSubscriptionOrderSuccessBinding extends BallRowBinding {
    public final TextView numberText;
    /**
     * Bits: 1 number, 2 bonus, 4 full rebind. The constructor's invalidateAll leaves only 4 set.
     */
    public long mDirtyFlags = -1L;

    public BallRowBallSubscriptionOrderSuccessBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 2, null, null));
    }

    private BallRowBallSubscriptionOrderSuccessBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        this.numberText = (TextView) bindings[1];
        this.numberText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setNumber(Integer number) {
        this.number = number;
        synchronized (this) { mDirtyFlags |= 1; }
        requestRebind();
    }

    @Override
    public void setBonus(Boolean bonus) {
        this.bonus = bonus;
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
        // Snapshot and reset under the same lock the setters use.
        synchronized (this) { flags = mDirtyFlags; mDirtyFlags = 0; }
        // 5 is bits 1 and 4. Null and 0 both show the empty ball text, while 12 shows "12".
        if ((flags & 5) != 0) {
            int value = safeUnbox(number);
            TextViewBindingAdapter.setText(numberText, value == 0
                    ? numberText.getResources().getString(R.string.empty_ball_text) : String.valueOf(value));
        }
        if ((flags & 6) != 0) {
            // The activated state is what state_activated selectors react to. A null bonus unboxes
            // to false, so the ball is shown plain.
            numberText.setActivated(safeUnbox(bonus));
        }
    }
}
