/*
 * Abstract binding for a ticket detail layout. It holds an included toolbar binding, divider
 * views, a content layout and title and value texts, all fixed when constructed. It also holds a
 * winning-ticket view model that is passed in through the abstract setViewModel, which subclasses
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productoverview.WinningTicketViewModel;

public abstract class TicketDetailBinding
extends ViewDataBinding {

    public final IncludeToolbarWrappedBinding toolbar;
    public final View leftDivider;
    public final View rightDivider;
    public final ConstraintLayout contentLayout;
    public final TextView titleView;
    public final TextView valueView;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public WinningTicketViewModel mViewModel;

    public TicketDetailBinding(Object object, View view, IncludeToolbarWrappedBinding toolbar, View leftDivider, View rightDivider, ConstraintLayout contentLayout, TextView titleView, TextView valueView) {
        super(1, view, object);
        this.toolbar = toolbar;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setViewModel(WinningTicketViewModel winningTicketViewModel);
}
