package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * The include_toolbar binding as the play overview names it.
 */
public abstract class TitleBarBinding extends CodesEmptyBinding {
    public TitleBarBinding(Object _bindingComponent, View _root, Toolbar toolbar, TextView titleText) {
        super(_bindingComponent, _root, toolbar, titleText);
    }
}
