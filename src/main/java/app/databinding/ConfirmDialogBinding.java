package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.productoverview.PlayedTicketViewModel;

/**
 * Base for a confirmation dialog binding. icon is a nested IconBinding rather than a view. button
 * and messageText are plain views.
 */
public abstract class ConfirmDialogBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final AppCompatButton button;
    public final TextView messageText;
    public final IconBinding icon;
    public PlayedTicketViewModel mViewModel;

    public ConfirmDialogBinding(Object _bindingComponent, View _root
        , AppCompatButton button, TextView messageText, IconBinding icon) {
        super(1, _root, _bindingComponent);
        this.button = button;
        this.messageText = messageText;
        this.icon = icon;
    }
    public abstract void setViewModel(PlayedTicketViewModel viewModel);
}
