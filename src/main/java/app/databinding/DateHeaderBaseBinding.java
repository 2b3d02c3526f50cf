/*
 * Holds the three views of a carousel date item (the container, the header text and the day
 * number) for a binding subclass; the constructor only stores them and declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Base for item_carousel_date: a day header above the day number. */
public abstract class DateHeaderBaseBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView dateHeader;
    public final AppCompatTextView dateNumber;

    public DateHeaderBaseBinding(Object bindingComponent, View root, ConstraintLayout container, TextView dateHeader,
            AppCompatTextView dateNumber) {
        super(0, root, bindingComponent);
        this.container = container;
        this.dateHeader = dateHeader;
        this.dateNumber = dateNumber;
    }
}
