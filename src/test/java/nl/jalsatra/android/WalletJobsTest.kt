/*
 * Drives a wallet top-up through the screens of a running app. The amount is checked against a €5
 * minimum and a €5000 balance cap. The bank page that the app opens is caught as the next started
 * activity. After the fake backend marks the deposit paid, resuming the screen shows the
 * confirmation and the new balance.
 */
package nl.jalsatra.android

import android.app.ActivityThread
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import backend.Payments
import backend.Players
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class WalletJobsTest : AppHost() {

    private fun amount(euros: String) {
        // Types into the only EditText among the screen's touchable views; with none or several,
        // single() throws.
        current.window.decorView.touchables.filterIsInstance<EditText>().single().setText(euros)
        waitFor { true }
    }

    /** Runs the app until it opens a page outside it (the bank's), which the test takes instead of a browser. */
    private fun pageOutside(): Intent {
        // Each of up to 500 rounds advances the main looper 16 ms and sleeps 20 ms of real time,
        // so work off the main thread can progress. The first started activity's intent is
        // returned; if none starts, the test fails and shows the screen text.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        error("no page opened; the screen shows:\n" + screenText())
    }

    /** A top-up within the minimum and the balance cap is paid at the bank, confirmed and shown in the wallet. */
    @Test
    fun topUpIsBoundedPaidConfirmedAndShownInTheWallet() {
        val player = Players.register(backend, "speler", "Geheim-wachtwoord1")
        backend.state.sessions["session"] = player
        NloApplication.appComponent.viewModelFactory.deviceStore.startSession("session", player)
        launchApp()
        click("Account")
        waitForText("Opwaarderen")
        click("Opwaarderen")
        waitForText("iDEAL")
        amount("4,99")
        waitForText("Minimaal bedrag\nJe stort minimaal €5.")
        amount("5000,01")
        waitForText("Maximaal saldo\nJe saldo mag niet hoger worden dan €5000.")
        assertFalse(find("Saldo opwaarderen").isEnabled)
        amount("20")
        click("iDEAL")
        click("Rabobank")
        find("Saldo opwaarderen").performClick()
        val page = pageOutside()
        waitForText("Je betaling wacht op bevestiging van je bank.")
        val deposit = Payments.last(backend)!!
        // The €20 is stored as 2000 cents, and the deposit's payment URL is the page the app
        // opened.
        assertEquals(listOf("PENDING", 2000L, "RABONL2U", page.dataString), listOf(deposit["status"], deposit["amount"], deposit["issuer"], deposit["paymentUrl"]))
        // Marking the deposit paid changes only the backend. Resuming the current activity, as on
        // return from the bank page, lets the app see the change.
        Payments.markPaid(backend, deposit["depositId"] as String)
        (RuntimeEnvironment.getActivityThread() as ActivityThread).instrumentation.callActivityOnResume(current)
        waitForText("€20 is aan je saldo toegevoegd")
        waitFor { current is HomeActivity }
        click("Mijn portemonnee")
        waitForText("€20,00")
    }
}
