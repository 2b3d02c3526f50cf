package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds view_tickets_calendar_day: one root view and no variables. */
public final class ViewTicketsCalendarDayBinding extends PlaceholderBinding {
    public ViewTicketsCalendarDayBinding(DataBindingComponent bindingComponent, View[] root) {
        super(bindingComponent, root[0]);
    }
}
