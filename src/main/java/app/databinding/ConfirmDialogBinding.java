/*
 * Abstract data-binding base for the item_ticket_published_result layout. It holds the button,
 * message text and nested binding that a concrete subclass passes in, and keeps the
 * PlayedTicketViewModel in mViewModel. setViewModel is left abstract, so the subclass decides how
 * the model reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.productoverview.PlayedTicketViewModel;
import nl.delotto.eurojackpot.R;

/**
 * Base for item_ticket_published_result. includeTicketResult is a nested IconBinding rather than a
 * view. btnCheckResult and messageText are plain views.
 */
public abstract class ConfirmDialogBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final AppCompatButton btnCheckResult;
    public final TextView messageText;
    public final IconBinding includeTicketResult;
    public PlayedTicketViewModel mViewModel;

    public ConfirmDialogBinding(Object _bindingComponent, View _root
        , AppCompatButton btnCheckResult, TextView messageText, IconBinding includeTicketResult) {
        super(1, _root, _bindingComponent);
        this.btnCheckResult = btnCheckResult;
        this.messageText = messageText;
        this.includeTicketResult = includeTicketResult;
    }
    /**
     * Returns whatever mViewModel currently holds, which is null until something assigns it.
     */
    public PlayedTicketViewModel getViewModel() { return mViewModel; }

    public abstract void setViewModel(PlayedTicketViewModel viewModel);

    /**
     * DataBindingUtil.inflate is generic, so if the layout's generated binding is not a
     * ConfirmDialogBinding, the call fails with a ClassCastException here rather than at compile
     * time.
     */
    public static ConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ticket_published_result, parent, attachToParent);
    }
}
