package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds view_calendar_dialog: one root view and no variables. */
public final class ViewCalendarDialogBinding extends PlaceholderBinding {
    public ViewCalendarDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
