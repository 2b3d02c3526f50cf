package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds include_password_check. Slots: 0 root, 1 to 4 the rule icons, 5 the show-password icon.
 */
public final class IncludePasswordCheckBinding extends ButtonSectionBinding {
    public IncludePasswordCheckBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 6, null, null));
    }
}
