package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds view_loading: one root view and no variables. */
public final class ViewLoadingBinding extends PlaceholderBinding {
    public ViewLoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
