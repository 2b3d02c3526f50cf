package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_verify_age_success: a check mark and a text, no variables.
 */
public abstract class DoneStepBindingBase extends ViewDataBinding {
    public DoneStepBindingBase(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
