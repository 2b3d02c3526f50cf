/*
 * Abstract binding base with a single TextView bound from a DevicePermissionViewModel.
 * getViewModel returns whatever mViewModel holds, and setViewModel is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callbacks.DevicePermissionViewModel;

public abstract class TextModelBinding extends ViewDataBinding {
    public final TextView text;
    public DevicePermissionViewModel mViewModel;

    public DevicePermissionViewModel getViewModel() { return mViewModel; }

    public TextModelBinding(Object _bindingComponent, View _root
        , TextView text) {
        super(2, _root, _bindingComponent);
        this.text = text;
    }
    public abstract void setViewModel(DevicePermissionViewModel viewModel);
}
