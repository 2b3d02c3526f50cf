package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds view_tickets_calendar: one root view and no variables. */
public final class ViewTicketsCalendarBinding extends PlaceholderBinding {
    public ViewTicketsCalendarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
