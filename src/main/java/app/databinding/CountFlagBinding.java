/*
 * Abstract binding holding two nullable public variables, count and flag, whose setters are left
 * to subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CountFlagBinding extends ViewDataBinding {
    public Integer count;
    public Boolean flag;

    public CountFlagBinding(View _root, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
    }

    public abstract void setFlag(Boolean flag);

    public abstract void setCount(Integer count);

}
