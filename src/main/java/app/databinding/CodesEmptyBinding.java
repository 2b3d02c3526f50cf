package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * The include_toolbar binding as the screens that hold it name it.
 */
public abstract class CodesEmptyBinding extends IncludeBinding {
    public CodesEmptyBinding(Object _bindingComponent, View _root, Toolbar toolbar, TextView titleText) {
        super(_bindingComponent, _root, toolbar, titleText);
    }

    /** The toolbar, as the play screen names it. */
    public Toolbar getContentContainer() { return toolbar; }
}
