/*
 * Exposes the action button, title text and detail text of an action card layout as final fields
 * and holds its ActionCardViewModel. setViewModel is abstract, so the protected field that
 * getViewModel returns is assigned only by subclass code and stays null until then.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import actioncard.ActionCardViewModel;

public abstract class ButtonPairBinding extends ViewDataBinding {
    public static final int STATIC_ZERO = 0;

    public final AppCompatButton actionButton;
    public final TextView detailText;
    public final TextView titleText;

    protected ActionCardViewModel viewModel;

    public ButtonPairBinding(Object obj, View view, AppCompatButton actionButton, TextView titleText, TextView detailText) {
        super(0, view, obj);

        this.actionButton = actionButton;
        this.titleText = titleText;
        this.detailText = detailText;
    }

    public ActionCardViewModel getViewModel() { return viewModel; }

    public abstract void setViewModel(ActionCardViewModel variableViewModel);
}
