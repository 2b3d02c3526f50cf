package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base for item_home_block_other: a plain LinearLayout with no variables. */
public abstract class LinearLayoutBindingBase extends ViewDataBinding {
    public LinearLayoutBindingBase(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }
}
