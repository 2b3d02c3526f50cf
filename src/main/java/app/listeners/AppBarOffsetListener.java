/*
 * Switches the draw date shown on the tickets result overview between two forms as the app bar
 * collapses and expands.
 */
package app.listeners;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.core.openapi.models.Draw;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final TicketsResultOverviewActivity activity;

    public AppBarOffsetListener(TicketsResultOverviewActivity ticketsResultOverviewActivity) {
        this.activity = ticketsResultOverviewActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int noFlags = TicketsResultOverviewActivity.NO_FLAGS;
        TicketsResultOverviewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The offset runs from zero down to minus the scroll range, so its absolute value is
        // compared. Past three quarters collapsed, the date is formatted with the flag true; below
        // one quarter (integer division) it goes back through updateDrawDate; in between nothing
        // changes, which keeps the date from flickering. Example with range 400: offset -320
        // formats, -80 restores, and -200 leaves the date as it is.
        if (Math.abs(verticalOffset) > appBarLayout.getTotalScrollRange() * 0.75d) {
            TicketsResultOverviewViewModel ticketsViewModel = activity.getTicketsViewModel();
            Draw value = activity.getTicketsViewModel().drawLiveData.getValue();
            // When no draw is loaded yet, null is passed as the date time.
            ticketsViewModel.formatDrawDate(value != null ? value.getDrawDateTime() : null, true, activity.getApplicationContext());
        } else if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange() / 4) {
            TicketsResultOverviewViewModel ticketsViewModel = activity.getTicketsViewModel();
            Draw value = activity.getTicketsViewModel().drawLiveData.getValue();
            TicketsResultOverviewViewModel.updateDrawDate(ticketsViewModel, value != null ? value.getDrawDateTime() : null);
        }
    }
}
