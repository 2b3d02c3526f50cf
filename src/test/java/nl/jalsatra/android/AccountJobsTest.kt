/*
 * Robolectric tests that drive the account area end to end against a fake backend. They register
 * players, log in through the password and PIN screens, and check what the screens show and what
 * the backend state holds afterwards. Pages outside the app are checked through the intents the
 * app starts, not by loading them. The helpers build on each other: logIn registers a player,
 * opens the account page and calls signIn, and checkAgeAtBank starts from logIn.
 */
package nl.jalsatra.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import backend.Cms
import backend.Identity
import backend.Players
import backend.oneTimeTokens
import com.mopinion.mopinionsdkweb.Mopinion
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.onboarding.OnboardingActivity
import nl.jalsatra.android.payment.DepositActivity
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The account page and the pages it opens. */
class AccountJobsTest : AppHost() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Collects visible text fields depth first, in layout order. A hidden view is skipped together
     * with its whole subtree, so enter() fills only fields that are on screen.
     */
    private fun fields(view: View): List<EditText> = when {
        !view.isShown -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * zip stops at the shorter list, so extra fields stay empty and extra texts are dropped. On a
     * two-field form, enter("12345") fills only the first field.
     */
    private fun enter(vararg texts: String) = fields(windows().last()).zip(texts).forEach { (field, text) -> field.setText(text) }

    private fun logIn(ageVerified: Boolean = true): String {
        // The balance is in cents: the account page test expects 1250 to show as €12,50.
        val player = Players.register(backend, "speler", "Geheim-wachtwoord1", balance = 1250, ageVerified = ageVerified)
        openAccount()
        signIn()
        return player
    }

    private fun openAccount() {
        launchApp()
        click("Account")
    }

    /** Logs in from the account page with the player's password and a new PIN. */
    private fun signIn() {
        click("Inloggen")
        // Waiting for the forgot-password link makes sure the login form is on screen before
        // typing.
        waitForText("Wachtwoord vergeten?")
        enter("speler", "Geheim-wachtwoord1")
        click("Inloggen")
        // The same PIN goes into both the choose and the repeat screens, so the two match.
        for (title in listOf("Kies een pincode", "Herhaal je pincode")) {
            waitForText(title)
            enter("12345")
        }
        waitForText("Aanzetten")
        click("Aanzetten")
        // Login is done once the app has left FragmentWrapperActivity; resume() then returns the
        // account page to the front.
        waitFor { current !is FragmentWrapperActivity }
        resume()
    }

    /** Clicks [text] without running the app on (a web page may open at once). */
    private fun tap(text: String) {
        var view: View = find(text)
        // The text often sits on a non-clickable child, so the loop climbs to the first clickable
        // ancestor and stops at the root.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }

    /** What the app starts next outside itself: a web page (browser or custom tab), a chooser. */
    private fun opened(): Intent {
        // Polls for up to 20 seconds of wall time, advancing the main looper 16 ms per round so
        // that posted work runs.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // nextStartedActivity removes the intent it returns, so each call yields the next
            // activity started.
            shadowOf(app).nextStartedActivity?.let { return it }
            // On timeout, the failure message carries the screen's text.
            check(System.currentTimeMillis() < end) { "nothing opened; the screen shows:\n" + screenText() }
            Thread.sleep(20)
        }
    }

    @Test
    fun accountPageShowsThePlayerAndLogsOut() {
        logIn()
        // Name, balance and the logged-in menu entries must all show at the same time.
        waitFor { screenText().let { "€12,50" in it && "Sam Speler" in it && "Mijn abonnementen" in it && "Mijn profiel" in it } }
        assertFalse(screenText().contains("Inloggen"))
        click("Opwaarderen")
        waitFor { current is DepositActivity }
        // Finishing the deposit screen returns to the account page for the logout.
        current.finish()
        waitFor { current !is DepositActivity }
        click("Uitloggen")
        waitForText("Log in om mee te spelen")
        assertFalse(screenText().contains("Mijn abonnementen"))
        // Logout must also end the session on the backend, which may happen after the screen has
        // already changed.
        waitFor { backend.state.sessions.isEmpty() }
    }

    /** Logged out, registration and the stores open on the web without a token. */
    @Test
    fun registrationAndStoresOpenOnTheWebWithoutToken() {
        openAccount()
        tap("Account aanmaken")
        assertEquals("https://www.web.example/registreren", opened().dataString)
        tap("Verkooppunten")
        assertEquals("https://www.web.example/verkooppunten", opened().dataString)
    }

    /** An unverified player starts the check, picks ING and comes back from the bank ([verified]; null: the bank has not answered). */
    private fun checkAgeAtBank(verified: Boolean?): String {
        val player = logIn(ageVerified = false)
        click("Start de controle")
        waitForText("ING")
        tap("ING")
        val page = opened().dataString
        // The check must have created an identity transaction at the backend. The opened page
        // carries its id, and the ING choice must send issuer INGBNL2A.
        val transaction = Identity.last(backend)!!
        assertEquals(listOf("https://idin.web.example/authenticate?trxid=" + transaction["id"], "INGBNL2A"), listOf(page, transaction["issuerId"]))
        // With null, no bank result is recorded, so the transaction is still open when the app
        // follows the return link.
        verified?.let { Identity.bankResult(backend, transaction["id"] as String, it) }
        // Stands in for the bank's redirect by launching the transaction's return URL as a VIEW
        // intent.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse(transaction["returnUrl"] as String)))
        return player
    }

    @Test
    fun ageIsVerifiedWithTheBankAndTheReturnLink() {
        val player = checkAgeAtBank(true)
        waitForText("Je leeftijd is gecontroleerd")
        // The screen message alone is not enough: the backend's player record must be flagged as
        // verified too.
        assertEquals(true, backend.state.players[player]!!["ageVerified"])
    }

    @Test
    fun profileShowsThePlayerAndKeepsAChosenPhoto() {
        logIn()
        click("Mijn profiel")
        waitForText("speler@mail.example")
        assertTrue(screenText().contains("Sam Speler"))
        click("Profielfoto wijzigen")
        tap("Foto kiezen")
        val chooser = opened()
        // Writes a 4x4 PNG into the cache dir as the picked file; its Uri is handed back as the
        // chooser's result.
        val png = File(app.cacheDir, "chosen.png").apply { outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(current).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // The picked photo is stored as profile_photo.jpg in the files dir, and removing the photo
        // must delete that file.
        waitFor { File(app.filesDir, "profile_photo.jpg").exists() }
        click("Profielfoto wijzigen")
        click("Foto verwijderen")
        waitFor { !File(app.filesDir, "profile_photo.jpg").exists() }
    }

    @Test
    fun settingsShowTheLoginRowsAndTurnBiometricsOff() {
        logIn()
        click("Instellingen")
        waitForText("Wachtwoord wijzigen")
        assertTrue(screenText().let { "Meldingen" in it && "Pincode wijzigen" in it })
        val biometrics = find("Inloggen met vingerafdruk") as CompoundButton
        assertTrue(biometrics.isChecked)
        click("Inloggen met vingerafdruk")
        // The switch is looked up again after the click, so the check sees it as it is shown now.
        assertFalse((find("Inloggen met vingerafdruk") as CompoundButton).isChecked)
        click("Wachtwoord wijzigen")
        waitFor { current is FragmentWrapperActivity }
    }

    @Test
    fun subscriptionsAndCustomerServiceOpenOnTheWeb() {
        val player = logIn()
        tap("Mijn abonnementen")
        val page = opened().data!!
        // The query is cut off for the path check. The token parameter must be a one-time token
        // that the backend issued for this player.
        assertEquals("https://www.web.example/abonnementen", page.toString().substringBefore('?'))
        assertEquals(player, backend.state.oneTimeTokens[page.getQueryParameter("token")])
        tap("Klantenservice")
        assertEquals("https://www.web.example/klantenservice", opened().dataString)
    }

    @Test
    fun feedbackIsSentWithTheAppDetails() {
        openAccount()
        click("Feedback")
        enter("Mooie app")
        click("Verstuur")
        val sent = Mopinion.sent().last()
        // The sent feedback must carry the typed text, the _feedback event and the version as name
        // (code).
        assertEquals(listOf("Mooie app", "_feedback", "3.36.1 (33610100)"), listOf(sent["feedback"], sent["event"], sent["appVersion"]))
    }

    @Test
    fun morePageOpensLegalPagesAndTheTour() {
        openAccount()
        click("Meer")
        waitForText("Versie 3.36.1 (33610100)")
        tap("Privacyverklaring")
        assertEquals("https://www.web.example/privacy", opened().dataString)
        tap("Beoordeel de app")
        // Rating opens the market scheme for this app's own package.
        assertEquals("market://details?id=" + app.packageName, opened().dataString)
        click("Rondleiding door de app")
        waitFor { current is OnboardingActivity }
    }

    /** Account menu entries by login state and version: this full version drops "Full" entries. */
    @Test
    fun menuEntriesFollowLoginStateAndVersion() {
        @Suppress("UNCHECKED_CAST")
        val items = (backend.state.cms[Cms.ACCOUNT] as MutableMap<String, Any?>)["items"] as MutableList<Any>
        // Adds three external CMS entries. Gast shows only when logged out; the other two always
        // show unless hidden in the Full or the Lite version.
        for ((name, display, hide) in listOf(Triple("Gast", "LoggedOut", "None"), Triple("Volledig", "Always", "Full"), Triple("Licht", "Always", "Lite")))
            items += mapOf("name" to name, "url" to "https://x.example/", "authentication" to "None", "presentation" to "External", "displayItem" to display, "hideItem" to hide)
        Players.register(backend, "speler", "Geheim-wachtwoord1", ageVerified = true)
        openAccount()
        // Matches whole lines, so a name inside longer text does not count. The result follows
        // this list's order, not the screen's.
        fun shown() = listOf("Gast", "Volledig", "Licht", "Mijn abonnementen").filter { name -> screenText().lines().contains(name) }
        // Logged out, Volledig is hidden in this version and Mijn abonnementen needs a login,
        // which leaves Gast and Licht.
        assertEquals(listOf("Gast", "Licht"), shown())
        signIn()
        waitForText("Sam Speler")
        // After login, Gast drops out because it is shown only when logged out, and Mijn
        // abonnementen appears.
        assertEquals(listOf("Licht", "Mijn abonnementen"), shown())
    }

    /** The bank does not confirm the age, or the return link is not of this check. */
    @Test
    fun refusedOrUnknownAgeCheckLeavesThePlayerUnverified() {
        val player = checkAgeAtBank(null)
        waitForText("Je leeftijd kon niet worden gecontroleerd. Probeer het opnieuw.")
        // With no bank answer, an error is shown and the player stays unverified.
        assertEquals(false, backend.state.players[player]!!["ageVerified"])
        val transaction = Identity.last(backend)!!
        // The bank now refuses the same transaction, so returning by its link must show the
        // not-verified title.
        Identity.bankResult(backend, transaction["id"] as String, false)
        returnFromBank(transaction["returnUrl"] as String, R.string.verify_age_initiate_not_verified_title)
        assertEquals(false, backend.state.players[player]!!["ageVerified"])
        // A return link whose id belongs to no transaction of this check must show the unfinished
        // title.
        returnFromBank("app.example://verify_age_initiate/success?id=other", R.string.verify_age_initiate_unfinished_title)
    }

    /** Comes back from the bank by [link] to a new screen, which shows the outcome [title]. */
    private fun returnFromBank(link: String, title: Int) {
        val screen = launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        // Takes the VerifyAgeViewModel from the new screen's own store, so it is the instance that
        // screen shows.
        val model = ViewModelProvider(screen as ViewModelStoreOwner, NloApplication.appComponent.viewModelFactory)[VerifyAgeViewModel::class.java]
        waitFor { model.message.value == app.getString(title) }
    }
}
