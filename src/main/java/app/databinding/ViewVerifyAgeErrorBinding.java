package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds view_verify_age_error: one root view and no variables. */
public final class ViewVerifyAgeErrorBinding extends PlaceholderBinding {
    public ViewVerifyAgeErrorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
