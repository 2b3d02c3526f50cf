/*
 * Builds a Bundle of screen and app context and hands it to Analytics under a resolved event name.
 * Callers set currentScreen as they navigate, and logEvent stamps that screen's title and page id
 * onto each event. It also adds dark mode, screen reader, purchase flag, traffic type and login
 * state. Screen pairs titles with page ids, and ViewInfo reduces a View to a numeric type and a
 * text label. An event logged before currentScreen is updated carries the previous screen.
 */
package app.tracking

import app.analytics.Analytics
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.api.RequestHelper
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.config.AppConstants
import app.config.FeatureFlags
import events.eventTypeName
import extensions.isDarkMode
import extensions.isVoiceOverEnabled
import logging.Logger
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Sends analytics events, stamping the current screen and app state onto every event.
 */
class AnalyticsTracker(context: Context, val settings: FeatureManager, val session: ApiClient) {
	val appContext = context
	val eventTracker = Analytics(context)
	val productName = "Eurojackpot"

	object DateFormats {
		/**
		 * TicketsViewScreen and DrawResultScreen share this formatter, so their titles show the
		 * day, full month name and year in the Dutch locale from AppConstants.
		 */
		val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy", AppConstants.DUTCH_LOCALE)
	}

	/**
	 * Each screen's title is sent as both screen and screen_name. Its page id goes to
	 * RequestHelper.sectionName when logEvent gets no category, and several screens share one id.
	 */
	sealed class Screen(
		val title: String, val pageId: Int
	) {
		object ChangePasswordScreen : Screen("Wachtwoord wijzigen", 4)

		object ChangePasswordAdviceScreen : Screen("Advies wachtwoord wijzigen", 4)

		object ForgotPasswordScreen : Screen("Wachtwoord vergeten", 4)

		object ForgotPasswordSentScreen : Screen("Wachtwoord vergeten - Verzonden", 4)

		object HomeScreen : Screen("Home", 3)

		object TouchIdActivateScreen : Screen("Inloggen - Touch ID activeren", 4)

		object TouchIdActivatedScreen : Screen("Inloggen - Touch ID activeren geslaagd", 4)

		object PinChooseScreen : Screen("Inloggen - Kies pincode", 4)

		object PinRepeatScreen : Screen("Inloggen - Kies pincode - Herhaal", 4)

		object PinSuccessScreen : Screen("Inloggen - Kies pincode - Geslaagd", 4)

		object LoginPinScreen : Screen("Inloggen - Pin", 4)

		object LoginTouchIdScreen : Screen("Inloggen - Touch ID", 4)

		object LoginPasswordScreen : Screen("Inloggen - Wachtwoord", 4)

		object MoreScreen : Screen("Meer", 10)

		object MyTicketsScreen : Screen("Mijn loten", 13)

		object OnboardingScreen : Screen("Onboarding", 11)

		object CheckoutSuccessScreen : Screen("Afrekenen - Gelukt", 8)

		object ParticipateScreen : Screen("Meespelen", 8)

		/**
		 * The title is built per instance: NumberPickerScreen(2) gives "Getallenkiezer - Lot 2"
		 * with page id 6.
		 */
		class NumberPickerScreen(lot: Int) : Screen("Getallenkiezer - Lot $lot", 6)

		object OrderSummarySufficientBalanceScreen : Screen("Samenvatting bestelling - Voldoende saldo", 8)

		object OrderSummaryInsufficientBalanceScreen : Screen("Samenvatting bestelling - Saldotekort", 8)

		object ProfileScreen : Screen("Profiel", 10)

		object QrCodeScreen : Screen("QR-code", 8)

		object QrCodeSavedScreen : Screen("QR-code - Opgeslagen", 8)

		object MyQrCodesScreen : Screen("Mijn QR-codes", 8)

		object ScanTicketCameraPermissionScreen : Screen("Lot scannen - Toestemming cameratoegang", 8)

		object ScanTicketOverviewScreen : Screen("Lot scannen - Overzicht", 8)

		object ScanTicketScreen : Screen("Lot scannen", 8)

		object ScanTicketFailedScreen : Screen("Lot scannen - Mislukt", 8)

		object ScanTicketSuccessScreen : Screen("Lot scannen - Geslaagd", 8)

		object SettingsScreen : Screen("Instellingen", 10)

		object IdinNotificationScreen : Screen("iDin - Melding", 4)

		object IdinSelectBankScreen : Screen("iDin - Selecteer Bank", 4)

		object WalletScreen : Screen("Wallet", 15)

		object PrizeRulesScreen : Screen("Speluitleg - Prijzen innen", 12)

		object HowItWorksScreen : Screen("Speluitleg - Hoe werkt EJP?", 12)

		object PrizeMoneyScreen : Screen("Speluitleg - Prijzengeld", 12)

		class NotificationSettingsScreen : Screen("Notificatie Instellingen", 19)

		object TopUpScreen : Screen("Opwaarderen", 15)

		object AccountScreen : Screen("Account", 10)

		object RulesScreen : Screen("Speluitleg", 12)

		object CustomerServiceScreen : Screen("Klantenservice", 10)

		/**
		 * Each date yields a distinct title while the page id stays 9.
		 */
		class TicketsViewScreen(time: ZonedDateTime) : Screen("Bekijken loten ${
			DateFormats.dateFormatter.format(
				time
			)
		}", 9)

		class DrawResultScreen(time: ZonedDateTime) : Screen("Trekkingsuitslag - ${
			DateFormats.dateFormatter.format(
				time
			)
		}", 9)
	}

	class ViewInfo {
		val type: Int
		val label: String

		constructor(view: View) {
			// Order matters because of Android's class hierarchy. Switch, SwitchCompat and
			// CheckBox are Buttons, Button is a TextView, Spinner is a ViewGroup and
			// FloatingActionButton is an ImageView, so each subclass must be tested before its
			// parent to get its own code.
			type = when {
				view is Spinner -> 5
				view is Switch || view is SwitchCompat -> 3
				view is CheckBox -> 4
				view is Button || view is FloatingActionButton -> 1
				view is TextView -> 2
				view is ImageView -> 1
				view is ViewGroup -> 6
				else -> 7
			}
			// Any null or blank label becomes an empty string, and a Switch or CheckBox falls into
			// the Button branch and reports its text.
			label = if (type != 7) {
				when {
					view is FloatingActionButton -> view.contentDescription
					view is ImageView -> view.contentDescription
					view is Spinner -> view.selectedItem?.toString()
					view is Button -> view.text
					view is TextView -> view.text
					// Only direct children are searched: a row holding an ImageView and then a
					// TextView "Save" yields "Save", while text nested deeper is not found.
					view is ViewGroup -> (0 until view.childCount).mapNotNull {
						view.getChildAt(it) as? TextView
					}.firstOrNull()?.text ?: ""
					else -> ""
				}?.takeIf { !it.isNullOrBlank() }?.toString() ?: ""
			} else {
				// Views outside the known kinds fall back to their content description.
				view.contentDescription.takeIf { !it.isNullOrBlank() }?.toString() ?: ""
			}
		}

		constructor(type: Int, label: String) {
			this.type = type
			this.label = label
		}
	}

	/**
	 * Starts on HomeScreen and is overwritten by callers; logEvent reads it at call time.
	 */
	var currentScreen: Screen = Screen.HomeScreen

	/**
	 * Fixed once per tracker instance from FeatureFlags.isProduction.
	 */
	val trafficType: String = if (FeatureFlags.isProduction) "productie" else "test"

	/**
	 * Centralised entry-point for emitting any analytics event. The screen +
	 * core field defaults are stamped into every call here, so they can't be
	 * forgotten at the call site.
	 */
	fun logEvent(eventType: Int = 0, interactionContent: String = "", category: Int = 0, bundle: Bundle? = null) {
		// A passed-in bundle is modified in place and then handed to Analytics, so the caller's
		// Bundle ends up holding every stamped key.
		var params = bundle ?: Bundle()
		params.putString("screen", currentScreen.title)
		params.putString("screen_name", currentScreen.title)
		// Convert eventType int to string format and add as event name param.
		if (eventType != 0 && !params.containsKey("event_name")) {
			// A caller-supplied event_name is kept in the bundle, though the name sent to
			// Analytics below still comes from eventType.
			params.putString("event_name", eventTypeName(eventType))
		}
		// Convert interactionContext  int to escaped string format and add as interaction context param
		if (category == 0) {
			// If interactionContext parameter is missing, use the currentScreen.pageId.
			params.putString("interaction_context", RequestHelper.sectionName(currentScreen.pageId))
		} else {
			// A non-zero category overrides the screen's page id, and this key is overwritten even
			// if the bundle already had one.
			params.putString("interaction_context", RequestHelper.sectionName(category))
		}
		// Unlike interaction_context, a value already in the bundle wins over the
		// interactionContent argument.
		if (!params.containsKey("interaction_content")) {
			params.putString("interaction_content", interactionContent)
		}
		// Dark mode is only reported from Android Q (API 29) on.
		params.putString("screen_darkmodus", if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			if (isDarkMode(context = appContext)) "Dark" else "Light"
		} else {
			"Not supported"
		})

		// Screen reader state.
		params.putString("screen_voiceover", if (isVoiceOverEnabled(context = appContext)) "On" else "Off")

		params.putString("playstore", "False")

		// Purchase feature flag.
		params.putString("purchase_enabled", if (settings.purchaseEnabled) "True" else "False")

		// Test / production traffic.
		params.putString("traffic_type", trafficType)

		// Login state at the moment of the event.
		val isLoggedIn = session.currentSession() != null
		params.putBoolean("is_logged_in", isLoggedIn)

		Logger.tag("New Base analytics")
		// Same naming rule as eventName below: eventType 0 with no event_name in the bundle logs
		// as klik_button.
		Logger.debug("Logging event ${if (eventType != 0) eventTypeName(eventType) else params.getString("event_name", "klik_button")}  with params $params")

		// Convert eventType int to string format (preferred) or from params (backup), use default name if all methods fails
		val eventName = if (eventType != 0) eventTypeName(eventType) else params.getString("event_name", "klik_button")
		// BundleRefSupplier hands Analytics the same params object, not a copy.
		eventTracker.logEvent(
			eventName,
			BundleRefSupplier(params)
		)
	}
}
