/*
 * Abstract data binding that holds one button, fixed when constructed, and a public action model
 * field; the model is supplied through the abstract setViewModel that subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import action.ActionModel;

public abstract class ActionButtonBinding extends ViewDataBinding {

    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public ActionModel viewModel;

    public final AppCompatButton actionButton;

    public ActionButtonBinding(Object object, View view, AppCompatButton appCompatButton) {
        super(2, view, object);
        this.actionButton = appCompatButton;
    }

    public abstract void setViewModel(ActionModel var1);
}
