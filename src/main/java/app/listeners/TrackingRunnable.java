/*
 * Completion action whose type picks which of two view models to act on. Code 0 refreshes login
 * and reloads draw results on a tickets result overview view model; any other code turns off a
 * barcode-reading view model's loading value.
 */
package app.listeners;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;
import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel;

public final class TrackingRunnable implements Action {
    public final int type;
    public final TrackingViewModel viewModel;

    public TrackingRunnable(TrackingViewModel trackingViewModel, int type) {
        this.type = type;
        this.viewModel = trackingViewModel;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int type = this.type;
        TrackingViewModel trackingViewModel = this.viewModel;
        switch (type) {
            case 0:
                // The view model is cast to match the type code, so passing the other kind of view
                // model throws ClassCastException.
                TicketsResultOverviewViewModel overviewViewModel = (TicketsResultOverviewViewModel) trackingViewModel;
                Intrinsics.checkNotNullParameter(overviewViewModel, "this$0");
                // Login state is refreshed before draw results are loaded, in that order.
                overviewViewModel.refreshLoginState();
                overviewViewModel.loadMyDrawResults();
                return;
            default:
                ReadBarcodeViewModel barcodeViewModel = (ReadBarcodeViewModel) trackingViewModel;
                Intrinsics.checkNotNullParameter(barcodeViewModel, "this$0");
                // Writes false directly with setValue rather than posting it.
                barcodeViewModel.getLoading().setValue(Boolean.FALSE);
                return;
        }
    }
}
