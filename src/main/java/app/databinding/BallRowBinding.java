package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of ball_row_ball_subscription_order_success: one ball with its number, marked
 * when it is a bonus ball.
 */
public abstract class BallRowBinding extends ViewDataBinding {
    public Integer number;
    public Boolean bonus;

    public BallRowBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    public abstract void setNumber(Integer number);

    public abstract void setBonus(Boolean bonus);
}
