/*
 * Runs the sign-in journeys against the in-process back end. These are password login with PIN
 * setup, login through the browser-based sign-in service, PIN login and PIN change, fingerprint,
 * password change and reset, expired and changed passwords, logout and two-factor switching.
 * Players are registered on the back end, and most tests either walk the screens from Account or
 * start signed in through LoginRepository with PIN 1234. Screens that finish with a result are
 * handed back to their callers by returned. Assertions read the back end's session, player and
 * credential state or the local session service.
 */
package nl.jalsatra.android

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.Cms
import backend.Json
import backend.Players
import changepassword.ChangePasswordFragment
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordActivity
import nl.jalsatra.android.user.login.LoginFragment
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredActivity
import nl.jalsatra.android.user.login.LoginRepository
import nl.jalsatra.android.user.pin.PinEntryFragment
import nl.jalsatra.android.user.pin.PinEntryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.OffsetDateTime

/** Sign-in: password, PIN, biometrics, passwords, log out, two-factor. */
class SignInJobsTest : AppHost() {

    /**
     * The session service is reached through a PinEntryViewModel from the factory and then kept
     * for the rest of the test.
     */
    private val session by lazy { NloApplication.appComponent.viewModelFactory.create(PinEntryViewModel::class.java).sessionService }

    /**
     * Waits until the current screen holds a fragment of type T; single() fails if there is more
     * than one.
     */
    private inline fun <reified T> fragment(): T {
        waitFor { (current as FragmentActivity).supportFragmentManager.fragments.any { it is T } }
        return (current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /**
     * Types a PIN and waits for the text that the next step shows.
     */
    private fun pin(pin: String, next: String) {
        fragment<PinEntryFragment>().binding.pinEntry.text = pin
        waitForText(next)
    }

    /**
     * Fills in the user name and password and submits them.
     */
    private fun login(user: String, password: String) {
        fragment<LoginFragment>().binding.run {
            passwordLayout.editText!!.setText(user)
            inputLayoutPassword.editText!!.setText(password)
        }
        click("Inloggen")
    }

    private fun changePassword(current: String, new: String) {
        // fragment() throws when the current screen is not a FragmentActivity, so the wait keeps
        // retrying it until the change-password screen is up.
        waitFor { runCatching { fragment<ChangePasswordFragment>() }.isSuccess }
        fragment<ChangePasswordFragment>().binding.run {
            inputLayoutCurrentPassword.editText!!.setText(current)
            inputLayoutNewPassword.editText!!.setText(new)
            btnChangePassword.performClick()
        }
    }

    /**
     * Registers a player with the given password-change date (now by default), logs in directly
     * with PIN 1234 and returns the player id.
     */
    private fun signedIn(changed: OffsetDateTime = OffsetDateTime.now()): String {
        val player = Players.register(backend, "speler", "Geheim-wachtwoord1", passwordChangedDate = changed)
        LoginRepository(session).login("speler", "Geheim-wachtwoord1", "1234").subscribe()
        waitFor { session.isLoggedIn() }
        return player
    }

    private fun openSettings(pinLogin: Boolean = false) {
        launchApp()
        click("Account")
        if (pinLogin) {
            click("Inloggen")
            waitForText("Voer je pincode in")
            // A wrong PIN comes first: 9999 costs one attempt and leaves two.
            pin("9999", "Je hebt nog 2 pogingen.")
            // The screen empties the field 100 ms after a wrong PIN; the player types after that.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // After the PIN login the age check appears; going back and then through Home and
            // Account reaches the settings.
            pin("1234", "Bevestig je leeftijd")
            click("Terug")
            click("Home")
            click("Account")
        }
        click("Instellingen")
    }

    /**
     * Hands the finished screen's result code and data intent to the caller.
     */
    private fun returned(caller: Activity, screen: Activity) {
        waitFor { screen.isFinishing }
        shadowOf(caller).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        waitFor { true }
    }

    /**
     * Turns on the sign-in service through the CMS feature flag. Making the custom-tabs service
     * unbindable and registering a plain activity for http and https VIEW intents lets the
     * service's pages open as ordinary intents.
     */
    private fun signInService() {
        (Cms.section(backend, "features")["auth0Login"] as Json)["enabledViaOps"] = true
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        val page = ComponentName(app.packageName, Activity::class.java.name)
        shadowOf(app.packageManager).addActivityIfNotPresent(page)
        shadowOf(app.packageManager).addIntentFilterForActivity(page, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("https"); addDataScheme("http") })
    }

    @Test
    fun loginWithPasswordChoosesPinAndChecksAge() {
        // Registered without ageVerified, so the age check follows the login.
        val player = Players.register(backend, "speler", "Geheim-wachtwoord1")
        launchApp()
        click("Account")
        click("Inloggen")
        // Logs in with the email address rather than the user name.
        login("speler@mail.example", "Geheim-wachtwoord1")
        waitForText("Kies een pincode")
        pin("1234", "Herhaal je pincode")
        pin("1234", "Aanzetten")
        click("Aanzetten")
        waitForText("Bevestig je leeftijd")
        click("Terug")
        click("Home")
        click("Account")
        waitForText("Uitloggen")
        assertTrue(session.hasPin())
        // The back end must hold exactly one session, and it must belong to this player.
        assertEquals(setOf(player), backend.state.sessions.values.toSet())
    }

    @Test
    fun loginThroughTheSignInServiceEndsWithTheJwtLogin() {
        signInService()
        val player = Players.register(backend, "speler", "Geheim-wachtwoord1")
        launchApp()
        click("Account")
        click("Inloggen")
        waitFor { current.javaClass.simpleName == "AuthenticationActivity" }
        val signIn = current
        // The sign-in screen opens the service's page as a VIEW intent, which the activity
        // registered in signInService catches.
        waitFor { current.intent.action == Intent.ACTION_VIEW }
        val browserPage = current
        val form = browserPage.intent.data!!
        // Submits the login form directly, reusing the page's path and query on the back end with
        // the credentials added. It reads the redirect instead of following it.
        val page = URL(backend.url + "auth0" + form.path + "?" + form.encodedQuery + "&username=speler&password=Geheim-wachtwoord1").openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        // The redirect target is the callback link that the sign-in screen expects.
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location")))
        browserPage.finish()
        // Delivers the callback to the sign-in screen as a new intent and then resumes it, as
        // returning from a browser does.
        ShadowInstrumentation.getInstrumentation().run { callActivityOnNewIntent(signIn, back); callActivityOnResume(signIn) }
        waitFor { current.javaClass.simpleName == "HomeActivity" }
        click("Home")
        click("Account")
        waitForText("Uitloggen")
        assertEquals(setOf(player), backend.state.sessions.values.toSet())
    }

    @Test
    fun pinLoginAndPinChangeInTheSettings() {
        signedIn()
        session.logout()
        // The stored credential secret before the change, which must differ once the PIN is
        // changed.
        val secret = Players.credentials(backend).values.single()["secret"]
        openSettings(pinLogin = true)
        click("Pincode wijzigen")
        waitForText("Voer je huidige pincode in")
        pin("1234", "Kies een nieuwe pincode")
        pin("4321", "Herhaal je nieuwe pincode")
        // The repeated 4321 ends the flow, so no next text is awaited here.
        fragment<PinEntryFragment>().binding.pinEntry.text = "4321"
        waitFor { current.javaClass.simpleName == "HomeActivity" }
        waitFor { secret != Players.credentials(backend).values.single()["secret"] }
    }

    @Test
    fun fingerprintIsTurnedOnInTheSettings() {
        signedIn()
        openSettings()
        click("Inloggen met vingerafdruk")
        waitForText("Voer je pincode in")
        pin("1234", "Aanzetten")
        click("Aanzetten")
        waitFor { current.javaClass.simpleName == "HomeActivity" }
        // The PIN kept for biometric login must be the one that was entered.
        assertEquals("1234", session.userRepository.biometricPin())
    }

    @Test
    fun passwordChangeInTheSettings() {
        val player = signedIn()
        openSettings()
        click("Wachtwoord wijzigen")
        waitForText("Voer je pincode in")
        fragment<PinEntryFragment>().binding.pinEntry.text = "1234"
        changePassword("Geheim-wachtwoord1", "Nieuw-wachtwoord2")
        waitFor { current.javaClass.simpleName == "HomeActivity" }
        // The back end must now hold the new password.
        assertEquals("Nieuw-wachtwoord2", backend.state.players[player]!!["password"])
    }

    @Test
    fun forgottenPasswordSendsAResetLink() {
        Players.register(backend, "speler", "Geheim-wachtwoord1")
        launchApp()
        click("Account")
        click("Inloggen")
        click("Wachtwoord vergeten?")
        waitFor { current is ForgotPasswordActivity }
        (current as ForgotPasswordActivity).binding.emailInputLayout.editText!!.setText("speler@mail.example")
        click("Verstuur link")
        waitForText("We hebben een link gestuurd naar speler@mail.example.")
        assertTrue(Players.resetLinks(backend).containsKey("speler@mail.example"))
    }

    /** A reset request that cannot reach the back end shows the failure, not a sent link. */
    @Test
    fun forgottenPasswordWithoutConnectionSaysNoLinkWasSent() {
        launchApp()
        click("Account")
        click("Inloggen")
        click("Wachtwoord vergeten?")
        waitFor { current is ForgotPasswordActivity }
        (current as ForgotPasswordActivity).binding.emailInputLayout.editText!!.setText("speler@mail.example")
        // The back end is stopped only after the forgot-password screen is open, so only the send
        // fails.
        backend.stop()
        click("Verstuur link")
        // Waits for either outcome, then idles a second so that a late success message would also
        // appear before the checks.
        waitFor { "Geen verbinding" in screenText() || "We hebben een link gestuurd" in screenText() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(screenText(), "We hebben een link gestuurd" in screenText())
        assertTrue(screenText(), "Controleer je internetverbinding en probeer het opnieuw." in screenText())
    }

    @Test
    fun expiredPasswordIsChangedAfterThePinLogin() {
        // A password date 400 days back makes the PIN login lead to the expired-password screen.
        val player = signedIn(OffsetDateTime.now().minusDays(400))
        session.logout()
        launchApp()
        click("Account")
        click("Inloggen")
        waitForText("Voer je pincode in")
        val login = current
        pin("1234", "Niet nu")
        waitFor { current is PasswordExpiredActivity }
        val expired = current as PasswordExpiredActivity
        expired.binding.changePasswordButton.performClick()
        changePassword("Geheim-wachtwoord1", "Nieuw-wachtwoord2")
        // Results travel back in order: from the change-password screen to the expired screen,
        // then from the expired screen to the PIN login.
        returned(expired, current)
        returned(login, expired)
        waitForText("Bevestig je leeftijd")
        assertEquals("Nieuw-wachtwoord2", backend.state.players[player]!!["password"])
    }

    @Test
    fun changedCredentialsAskForThePasswordAndKeepThePin() {
        val player = signedIn()
        session.logout()
        // The password is changed only on the back end, so the login stored on the device no
        // longer works.
        backend.state.players[player]!!["password"] = "Nieuw-wachtwoord2"
        launchApp()
        click("Account")
        click("Inloggen")
        waitForText("Voer je pincode in")
        val pinLogin = current
        pin("1234", "Opnieuw inloggen")
        val changed = current
        click("Opnieuw inloggen")
        login("speler", "Nieuw-wachtwoord2")
        returned(pinLogin, changed)
        waitFor { pinLogin.isFinishing }
        // After logging in again with the new password, the session is active and the PIN is still
        // kept.
        assertTrue(session.isLoggedIn() && session.hasPin())
    }

    @Test
    fun logoutEndsTheSessionAndForgetsTheAccount() {
        signedIn()
        launchApp()
        click("Account")
        click("Uitloggen")
        waitForText("Inloggen")
        // Logout must remove the back-end session and the local PIN.
        assertTrue(backend.state.sessions.isEmpty() && !session.hasPin())
    }

    @Test
    fun twoFactorLoginIsTurnedOnAndOff() {
        // Needed because turning two-factor on opens a web page through the same browser setup.
        signInService()
        val player = signedIn()
        openSettings()
        val settings = current
        click("Tweestapsverificatie: Uit")
        val turnOn = current
        click("Aanzetten")
        returned(settings, turnOn)
        // Turning it on opens the enrolment page and sets the player's mfa flag.
        assertTrue(current.intent.dataString!!.startsWith("https://login.web.example/mfa/enroll"))
        assertEquals(true, backend.state.players[player]!!["mfa"])
        click("Tweestapsverificatie: Aan")
        val turnOff = current
        click("Uitzetten")
        returned(settings, turnOff)
        waitForText("Tweestapsverificatie: Uit")
        // Turning it off clears the flag, and the settings label switches back.
        assertEquals(false, backend.state.players[player]!!["mfa"])
    }
}
