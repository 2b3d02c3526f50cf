/*
 * Abstract binding for a jackpot ticket layout with an action button, an amount text, a counter
 * view and a subtitle. Subclasses implement setModel, and mModel is the field meant for the
 * JackpotViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.drawresults.JackpotViewModel;
import nl.jalsatra.android.core.widget.TicketJackpotCounterView;

public abstract class TicketJackpotBinding extends ViewDataBinding {
    
    /**
     * Assigned in a static block rather than at its declaration, so it is not a compile-time
     * constant and is not inlined into code that reads it.
     */
    public static final int NONE;
    
    public final AppCompatButton actionButton;
    public final TextView amountText;
    public final TicketJackpotCounterView counterView;
    public final TextView subtitleText;
    
    public JackpotViewModel mModel;
    
    static {
        NONE = 0;
    }
    
    public TicketJackpotBinding(final Object _bindingComponent, final View _root,
            final AppCompatButton actionButton,
            final TextView amountText, final TicketJackpotCounterView counterView,
            final TextView subtitleText) {
        // Passes 2 as the first superclass argument together with the root and binding component.
        super(2, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.amountText = amountText;
        this.counterView = counterView;
        this.subtitleText = subtitleText;
    }
    
    public abstract void setModel(final JackpotViewModel model);
}
