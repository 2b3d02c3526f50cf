package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

/** Binding type of include_toolbar_transparent as the ticket screens hold it (their top bar). */
public abstract class TicketsFooterBinding extends IncludeToolbarWrappedBindingImpl {
    /** The toolbar, as the ticket detail screen names it. */
    public final Toolbar includedBinding;

    public TicketsFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        includedBinding = toolbar;
    }
}
