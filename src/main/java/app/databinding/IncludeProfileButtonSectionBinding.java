/*
 * Binds include_profile_button_section. T0 collects two slots under the root, StaticViewsBinding
 * receives the whole array, and slot 1 is kept as the typed button.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds include_profile_button_section: the profile page's action button.
 */
public final class IncludeProfileButtonSectionBinding extends StaticViewsBinding {
    public final AppCompatButton button;

    public IncludeProfileButtonSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 the root, 1 the button.
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 2, null, null));
    }

    private IncludeProfileButtonSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // The cast requires slot 1 to be an AppCompatButton in the layout.
        button = (AppCompatButton) bindings[1];
    }
}
