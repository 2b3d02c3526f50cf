package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of ball_row_ball: one ball of a number row, with its count, enabled, expanded and
 * visible state. setAvailable and setBonus are the row bindings' names for enabled and visible.
 */
public abstract class ViewStateBinding extends ViewDataBinding {
    public Integer count;
    public Boolean enabled;
    public Boolean expanded;
    public Boolean visible;

    public ViewStateBinding(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }

    public abstract void setCount(Integer count);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setExpanded(Boolean expanded);

    public abstract void setVisible(Boolean visible);

    public void setAvailable(Boolean available) { setEnabled(available); }

    public void setBonus(Boolean bonus) { setVisible(bonus); }
}
