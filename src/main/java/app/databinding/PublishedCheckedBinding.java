/*
 * Abstract base for a checked winning-ticket row. It holds a button text view, the binding of the
 * included result layout and the WinningTicketViewModel that subclasses store through
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.productoverview.WinningTicketViewModel;
import nl.delotto.eurojackpot.R;

/** Base for item_ticket_published_checked_result: a checked winning row with its ticket result. */
public abstract class PublishedCheckedBinding extends ViewDataBinding {
    public final TextView button;
    public final IconBinding includeTicketResult;

    /**
     * Null until a subclass's setViewModel stores a model. getViewModel returns it as stored.
     */
    protected WinningTicketViewModel mViewModel;

    public PublishedCheckedBinding(Object bindingComponent, View root, TextView button, IconBinding includeTicketResult) {
        super(1, root, bindingComponent);
        this.button = button;
        this.includeTicketResult = includeTicketResult;
    }

    public WinningTicketViewModel getViewModel() { return mViewModel; }

    public abstract void setViewModel(WinningTicketViewModel viewModel);

    /**
     * With attachToParent true, the inflated root is added to parent. The returned binding is
     * whatever DataBindingUtil creates for this layout, typed here as this base by inference.
     */
    public static PublishedCheckedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ticket_published_checked_result, parent, attachToParent);
    }
}
