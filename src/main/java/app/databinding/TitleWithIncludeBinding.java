package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.draw2.DrawResultViewModel2;
import app.productoverview.PlayedTicketViewModel;

/**
 * Holds a title and an included result layout, bound to two separate view models, each with its
 * own setter.
 */
public abstract class TitleWithIncludeBinding extends ViewDataBinding {
    public static final int STATIC_ZERO = 0;

    public final PlayResultBinding contentInclude;
    public final TextView titleText;

    public PlayedTicketViewModel firstViewModel;
    public DrawResultViewModel2 secondViewModel;

    /**
     * The content argument is kept as contentInclude.
     */
    public TitleWithIncludeBinding(Object obj, View view, TextView titleText, PlayResultBinding content) {
        super(1, view, obj);

        this.titleText = titleText;
        this.contentInclude = content;
    }

    public abstract void setFirstViewModel(PlayedTicketViewModel variableViewModel);

    public abstract void setSecondViewModel(DrawResultViewModel2 variableViewModel);
}
