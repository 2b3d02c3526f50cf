/*
 * Lets biometrics stand in for a PIN: enable passes the PIN to the session's user repository, then
 * records the enabled event and the activated screen.
 */
package nl.jalsatra.android.user.fingerprint

import app.tracking.AnalyticsTracker
import app.tracking.AppService
import app.tracking.SessionService
import config.ConfigHolder
import config.model.AppConfig
import data.TrackingEvent
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel

/** Offers biometrics in place of the PIN that was just chosen or entered. */
class FingerprintViewModel(
    val sessionService: SessionService,
    analyticsTracker: AnalyticsTracker,
    val configHolder: ConfigHolder<AppConfig>,
    val appService: AppService,
) : BaseTrackingViewModel(analyticsTracker, 0) {

    /**
     * The PIN should be the one just chosen or entered, and tracking runs only after
     * enableBiometrics returns without throwing.
     */
    fun enable(pin: String) {
        sessionService.userRepository.enableBiometrics(pin)
        trackEvent(TrackingEvent.Pin.BiometricsEnabled.category)
        trackScreen(AnalyticsTracker.Screen.TouchIdActivatedScreen)
    }
}
