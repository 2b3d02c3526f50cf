/*
 * Keeps a ball's number and its unselected flag as boxed values that subclasses write through the
 * abstract setters. Both fields start null, so the getters can return null, and callers must not
 * unbox them blindly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base for selected_number_ball_view: one selectable number ball. */
public abstract class NumberBallBindingBase extends ViewDataBinding {
    protected Integer number;
    protected Boolean unselected;

    public NumberBallBindingBase(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }

    public Integer getNumber() { return number; }

    public Boolean getUnselected() { return unselected; }

    public abstract void setNumber(Integer number);

    public abstract void setUnselected(Boolean unselected);

    public abstract void bindDefaults();
}
