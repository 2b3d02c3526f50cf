/*
 * Abstract binding for a played ticket's result. It holds an included number-row binding, title,
 * subtitle and footer texts, three divider views and the result container. It also has fields for
 * a PlayedTicketViewModel and a DrawResultStatusViewModel, whose setters a concrete subclass
 * supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.draw2.DrawResultStatusViewModel;
import app.productoverview.PlayedTicketViewModel;

public abstract class PlayResultBinding extends ViewDataBinding {
    
    /**
     * This is an included NumberSelectionBinding, so the balls of the row are reached through it.
     */
    public final NumberSelectionBinding numberRowBinding;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider1;
    public final View divider2;
    public final ConstraintLayout resultContainer;
    public final TextView footerText;
    public final View divider3;
    /** The tappable result container (the root) as the ticket lists name it. */
    public final ConstraintLayout ticketContainerResult;
    
    public PlayedTicketViewModel mResultModel;
    public DrawResultStatusViewModel mDrawResult;

    public PlayResultBinding(Object _bindingComponent, View _root, NumberSelectionBinding numberRowBinding, TextView titleText, TextView subtitleText, View divider1, View divider2, ConstraintLayout resultContainer, TextView footerText, View divider3) {
        super(5, _root, _bindingComponent);
        this.numberRowBinding = numberRowBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.resultContainer = resultContainer;
        this.footerText = footerText;
        this.divider3 = divider3;
        // Both fields now hold the same ConstraintLayout, so code using either name acts on one
        // view.
        this.ticketContainerResult = resultContainer;
    }

    public abstract void setResultModel(PlayedTicketViewModel resultModel);

    public abstract void setDrawResult(DrawResultStatusViewModel DrawResult);
}
