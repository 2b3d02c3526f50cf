/*
 * Holds a title text and an included ticket result binding for a ticket result item, with a
 * PlayedTicketViewModel and a DrawResultStatusViewModel. Both setters are abstract, so the
 * protected fields read by the getters are assigned only by subclass code and stay null until
 * then. inflate builds the binding from the item_ticket_result layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.draw2.DrawResultStatusViewModel;
import app.productoverview.PlayedTicketViewModel;
import nl.delotto.eurojackpot.R;

public abstract class TitleWithIncludeBinding extends ViewDataBinding {
    public static final int STATIC_ZERO = 0;

    public final PlayResultBinding includeTicketResult;
    public final TextView titleText;

    protected PlayedTicketViewModel firstViewModel;
    protected DrawResultStatusViewModel secondViewModel;

    /**
     * The content argument is kept as includeTicketResult.
     */
    public TitleWithIncludeBinding(Object obj, View view, TextView titleText, PlayResultBinding content) {
        super(1, view, obj);

        this.titleText = titleText;
        this.includeTicketResult = content;
    }

    public PlayedTicketViewModel getFirstViewModel() { return firstViewModel; }

    public DrawResultStatusViewModel getSecondViewModel() { return secondViewModel; }

    public abstract void setFirstViewModel(PlayedTicketViewModel variableViewModel);

    public abstract void setSecondViewModel(DrawResultStatusViewModel variableViewModel);

    /**
     * Passing false for attachToParent leaves adding the root to parent to the caller, while
     * parent still supplies layout parameters.
     */
    public static TitleWithIncludeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ticket_result, parent, attachToParent);
    }
}
