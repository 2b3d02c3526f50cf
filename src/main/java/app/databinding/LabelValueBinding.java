/*
 * Abstract binding with one value TextView and slots for a label and a boxed flag; subclasses
 * implement both setters, and the superclass gets 0 first.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelValueBinding extends ViewDataBinding {
    
    public final TextView valueText;
    
    public String mLabel;
    
    public Boolean mFlag;
    
    public LabelValueBinding(final Object _bindingComponent, final View _root,
            final TextView valueText) {
        super(0, _root, _bindingComponent);
        this.valueText = valueText;
    }
    
    public abstract void setLabel(final String label);
    
    public abstract void setFlag(Boolean flag);
    
}
