/*
 * Reports user actions to analytics by filling an Android Bundle with string parameters and
 * passing it, with numeric action and category codes, to the shared AnalyticsTracker. Several
 * events read the tracker's currentScreen, which trackScreen sets, so a screen view should be
 * tracked before the events that report that screen. Top-ups and successful logins also go to
 * Adjust, and top-ups also go through the tracker's eventTracker. The class sits between
 * RefreshingViewModel and the tracking subclasses, so every tracking view model also refreshes on
 * a timer.
 */
package nl.jalsatra.android.core.component.viewmodel

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import format.formatAmount
import app.tracking.AnalyticsTracker
import app.tracking.BundleSupplier
import services.ScreenViewEvent
import java.util.Locale

// Event actions and categories are passed to the tracker as its numeric codes.
abstract class BaseTrackingViewModel(
    analyticsService: AnalyticsTracker,
    refreshIntervalSeconds: Int,
) : RefreshingViewModel(refreshIntervalSeconds) {

    /**
     * Public so callers and subclasses share one tracker instance; TrackingViewModel's tracking
     * property holds this same object.
     */
    val analytics: AnalyticsTracker = analyticsService

    fun trackEvent(category: String?) {
        // A null category is dropped silently, so no event is logged without a category.
        if (category != null) {
            analytics.logEvent(4, category, 10)
        }
    }

    fun trackButtonClick(viewInfo: AnalyticsTracker.ViewInfo) {
        val screen = analytics.currentScreen

        val bundle = Bundle()
        bundle.putString("screen", screen.title)
        bundle.putString(
            "event_name",
            when (viewInfo.type) {
                // Types 1, 6 and 7 all report as a button click; any type outside 1 to 7 throws,
                // so a new view type needs a branch here before it can be tracked.
                1, 6, 7 -> "klik_button"
                2 -> "klik_link"
                3 -> "klik_toggle"
                4 -> "klik_checkbox"
                5 -> "klik_dropdown"
                else -> throw NoWhenBranchMatchedException()
            }
        )
        bundle.putString("interaction_content", viewInfo.label)
        analytics.logEvent(bundle = bundle)
    }

    fun trackPasswordAdvice(isUpdate: Boolean) {
        val bundle = Bundle()
        bundle.putString(
            "interaction_status",
            when {
                isUpdate -> "Wijzig wachtwoord"
                else -> "Niet nu"
            }
        )
        analytics.logEvent(3, "Wachtwoord wijzigen op advies", 10, bundle)

    }

    fun trackPasswordChange(errorMessage: String?, isUpdated: Boolean) {

        val bundle = Bundle()
        // When the update failed and no message was given, a fixed failure status is reported, so
        // the status is never null.
        bundle.putString(
            "interaction_status",
            when {
                isUpdated -> "Wachtwoord gewijzigd"
                else -> errorMessage ?: "Wachtwoordwijziging mislukt"
            }
        )
        analytics.logEvent(3, "Wachtwoord wijzigen", 10, bundle)
    }

    fun trackTopUp(amountInCents: Int, transactionId: String) {
        val event = AdjustEvent("v1s9rm6")
        // Dividing by 100.0 keeps the cents: 1250 cents becomes 12.5 euro, where integer division
        // would give 12.
        val amountInEuroValue = amountInCents / 100.0
        event.setRevenue(amountInEuroValue, "EUR")
        event.setOrderId(transactionId)
        Adjust.trackEvent(event)

        val topUpBundle = Bundle()
        // Locale.ENGLISH forces a dot separator whatever the device locale, so 12.5 becomes
        // "12.50" rather than "12,50".
        val value = "%.2f".format(Locale.ENGLISH, amountInEuroValue)
        topUpBundle.putString("upgrade_value", value)
        topUpBundle.putString(
            "screen_name",
            analytics.currentScreen.title
        )
        topUpBundle.putString(
            "screen",
            analytics.currentScreen.title
        )
        val trackingBundle = BundleSupplier(topUpBundle)
        analytics.eventTracker.track("opwaarderen", trackingBundle)

        val bundle = Bundle()
        bundle.putString("interaction_context", "wallet")
        bundle.putString("interaction_status", amountInEuroValue.formatAmount(true, false))
        analytics.logEvent(18, "Opwaardering gelukt", bundle = bundle)
    }

    fun trackAgeConfirm(value: String?) {
        val bundle = Bundle()
        bundle.putString("interaction_status", value)
        analytics.logEvent(3, "Bevestig leeftijd", 4, bundle)
    }

    fun trackIdinValidation(result: String, error: String?) {
        val bundle = Bundle()
        bundle.putString("interaction_status", error)
        analytics.logEvent(18, "iDIN validatie $result", 4, bundle)
    }

    fun trackVideo(videoName: String?, started: Boolean) {
        val bundle = Bundle()
        bundle.putString(
            "interaction_status",
            when {
                started -> "Gestart"
                else -> "Gestopt"
            }
        )
        bundle.putString("selection_value", videoName)
        analytics.logEvent(18, "Video tracking", 12, bundle)
    }

    fun trackScreen(screen: AnalyticsTracker.Screen) {
        // Login state is read from the active session at the moment the screen is shown, and it
        // travels with the screen_view event.
        val loggedIn = analytics.session.activeSession() != null
        // This is stored before any event is sent, because button clicks, top-ups and purchases
        // read their screen title from this field.
        analytics.currentScreen = screen
        val trackingBundle = ScreenViewEvent(screen, loggedIn)
        analytics.eventTracker.track("screen_view", trackingBundle)
        analytics.logEvent(1, category = screen.pageId)
    }

    fun trackLogin(success: Boolean, loginType: Int) {
        if (success) {
            // Only successful logins reach Adjust, and this happens before the login type is
            // checked, so an unknown type still sends the Adjust event and then throws.
            Adjust.trackEvent(AdjustEvent("vzreoa"))
        }
        val loginMethod = when (loginType) {
            1 -> "wachtwoord"
            2 -> "pin"
            3 -> "touch"
            else -> throw NoWhenBranchMatchedException()
        }

        val bundle = Bundle()
        bundle.putString(
            "interaction_status",
            when {
                success -> "Geslaagd"
                else -> "Mislukt"
            }
        )
        analytics.logEvent(
            3,
            "Loginpoging ${analytics.productName} - $loginMethod",
            4,
            bundle
        )
    }

    fun trackVoucher(voucherCode: String, success: Boolean) {
        val s = when {
            success -> "geslaagd"
            else -> "mislukt"
        }
        val bundle = Bundle()
        bundle.putString("selection_value", voucherCode)
        bundle.putString("interaction_status", "Kortingscode toevoegen $s")
        analytics.logEvent(18, "Kortingscode toevoegen ", 6, bundle)
    }

}
