package nl.jalsatra.android.scan

import androidx.lifecycle.MutableLiveData
import app.tracking.AnalyticsTracker
import app.tracking.SessionService
import config.ConfigHolder
import config.model.AppConfig
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel

/**
 * The screen that asks to log in before scanning: its two buttons notify [startScan] (log in, then
 * scan) and [cancel].
 */
class ScanTicketLoginViewModel(
    analyticsService: AnalyticsTracker,
    val sessionService: SessionService,
    val config: ConfigHolder<AppConfig>,
) : BaseTrackingViewModel(analyticsService, 0) {

    val startScan = MutableLiveData<Unit?>()
    val cancel = MutableLiveData<Unit?>()

    /** A test ticket chosen in the debug settings: its scan goes straight to the login. */
    val fakeTicket = FakeTicket(
        sessionService.context.getSharedPreferences("debug_settings", 0).getString("fake_ticket_barcode", null)
    )

    class FakeTicket(val barcode: String?) {
        val hasSelectedFakeTicket: Boolean get() = barcode != null
    }
}
