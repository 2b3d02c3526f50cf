/*
 * Abstract binding for a layout with one text view, fixed when constructed, and a draw result
 * detail view model that subclasses receive through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.drawresults.DrawResultDetailViewModel;

public abstract class SingleTextBinding
extends ViewDataBinding {

    public static final int NONE;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public DrawResultDetailViewModel mViewModel;
    public final TextView text;

    static {
        NONE = 0;
    }

    public SingleTextBinding(Object object, View view, TextView textView) {
        super(0, view, object);
        this.text = textView;
    }

    public abstract void setViewModel(DrawResultDetailViewModel drawResultDetailViewModel);
}
