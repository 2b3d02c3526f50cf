/*
 * Tests how paper tickets reach the app: camera scan, barcode link, the overview of a ticket in
 * two draws, a PIN login before a scan, and a pool share. Tickets are sold on the in-process back
 * end against draws taken from its calendar. Each test then checks the ticket's owner field or the
 * texts shown to confirm that the app claimed or showed the ticket. The camera is fed through the
 * camera.image system property, which the @After method clears so that no image carries over into
 * the next test.
 */
package nl.jalsatra.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.fragment.app.FragmentActivity
import app.draw2.MyTicketsFragment
import app.tickets.TicketsAdapter
import backend.Players
import backend.Tickets
import backend.drawCalendar
import backend.drawResult
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.scan.ScanTicketLoginActivity
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity
import nl.jalsatra.android.scan.overview.TicketsOverviewActivity
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import nl.jalsatra.android.tickets.read.ReadBarcodeActivity
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity
import nl.jalsatra.android.user.login.LoginFragment
import nl.jalsatra.android.user.login.LoginRepository
import nl.jalsatra.android.user.pin.PinEntryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Scanning paper tickets, checking one from a link, the scanned overview, logging in first and pool shares. */
class ScanJobsTest : AppHost() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val session get() = NloApplication.appComponent.viewModelFactory.deviceStore
    /**
     * The playing row sold in every test: five numbers and two bonus numbers.
     */
    private val row = mapOf("numbers" to listOf(1, 2, 3, 40, 41), "bonusNumbers" to listOf(9, 10))

    @After
    fun noCameraImage() { System.clearProperty("camera.image") }

    /** Draws of [status]; published ones drawn as 1-5 + 1, 2, where [row] wins €15. */
    private fun draws(status: String) = backend.drawCalendar().map { it["drawId"] as String }.filter { backend.drawResult(it)!!["drawStatus"] == status }
        .onEach { id -> if (status == "PUBLISHED") backend.drawCalendar().single { it["drawId"] == id }["result"] = mapOf("numbers" to (1..5).toList(), "bonusNumbers" to listOf(1, 2)) }

    /**
     * Registers an age-verified player and logs in directly through LoginRepository, which skips
     * the login screens. It passes [pin] along (null by default) and returns the id used in owner
     * values of the form player:<id>.
     */
    private fun player(pin: String? = null): String = Players.register(backend, "speler", "Geheim-wachtwoord1", ageVerified = true).also {
        LoginRepository(session).login("speler", "Geheim-wachtwoord1", pin).subscribe()
        // subscribe() starts the login without blocking, so the helper waits for the session.
        waitFor { session.isLoggedIn() }
    }

    /**
     * Opens the ticket-check link with the ticket's barcode as an ACTION_VIEW intent, the way a
     * tapped link would.
     */
    private fun link(ticket: Map<String, Any?>) = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.web.example/lot-controleren?barcode=" + ticket["barcode"])))

    /**
     * Renders the ticket's barcode into a temporary PNG and points camera.image at it for the scan
     * screen to read.
     */
    private fun camera(ticket: Map<String, Any?>) =
        System.setProperty("camera.image", Tickets.barcodeImage(ticket["barcode"] as String, File.createTempFile("ticket", ".png")).path)

    /** The open screen of type [T] (the host starts two screens opened at once in reverse order). */
    private inline fun <reified T : Activity> screen(): T {
        waitFor { screens.any { it is T } }
        return screens.last { it is T } as T
    }

    @Test
    fun scanButtonReadsTheBarcodeAddsTheTicketAndShowsItsResult() {
        // The ticket is sold for a draw still open for sales, so the result screen reports that
        // the draw is not published yet.
        val ticket = Tickets.sell(backend, draws("OPEN_FOR_SALES").take(1), listOf(row))
        // Granting camera permission up front means no permission prompt appears.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        launchApp()
        click("Mijn loten")
        // Lets the home screen settle for a second before the tickets tab's fragment is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { (current as FragmentActivity).supportFragmentManager.fragments.any { it is MyTicketsFragment } }
        (current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MyTicketsFragment>().single().binding.btnScan.performClick()
        screen<ScanTicketActivity>()
        // The image is supplied only after the scan screen is open.
        camera(ticket)
        waitForText(app.getString(R.string.ticket_added))
        screen<TicketsResultOverviewActivity>()
        waitForText(app.getString(R.string.draw_not_published_yet))
        // Scanned while logged out, the ticket is owned by the device's anonymous id.
        assertEquals("anonymous:" + session.anonymousId, ticket["owner"])
    }

    @Test
    fun barcodeLinkAddsTheTicketAndOpensItsPrizeReveal() {
        val player = player()
        val draw = draws("PUBLISHED").last()
        val ticket = Tickets.sell(backend, listOf(draw), listOf(row))
        launchApp()
        link(ticket)
        val detail = screen<TicketDetailActivity>()
        waitForText(app.getString(R.string.ticket_added))
        // The detail screen opens on the draw the ticket was sold for.
        assertEquals(draw, detail.ticketDetailViewModel.orderState.value!!.draw.drawId)
        assertEquals("player:$player", ticket["owner"])
    }

    /** Logged out with no account on the device: the link's prompt logs in, then the ticket is added. */
    @Test
    fun barcodeLinkLoggedOutLogsInAndThenAddsTheTicket() {
        val player = Players.register(backend, "speler", "Geheim-wachtwoord1", ageVerified = true)
        val ticket = Tickets.sell(backend, listOf(draws("PUBLISHED").last()), listOf(row))
        launchApp()
        link(ticket)
        val prompt = screen<ReadBarcodeActivity>()
        waitForText("Log in om je lot te controleren.")
        click("Inloggen")
        // The login screen is a fragment wrapper opened from the prompt.
        val login = screen<FragmentWrapperActivity>()
        waitForText("Wachtwoord vergeten?")
        login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single().binding.run {
            passwordLayout.editText!!.setText("speler")
            inputLayoutPassword.editText!!.setText("Geheim-wachtwoord1")
        }
        click("Inloggen")
        // After the password login, the app asks for a new PIN and then for it again, and both get
        // 1234.
        for (title in listOf("Kies een pincode", "Herhaal je pincode")) {
            waitForText(title)
            login.supportFragmentManager.fragments.filterIsInstance<PinEntryFragment>().single().binding.pinEntry.text = "1234"
        }
        click("Aanzetten")
        waitFor { login.isFinishing }
        // The login wrapper's result code and data are handed to the prompt screen, which then
        // carries on to the ticket.
        shadowOf(prompt).receiveResult(login.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        screen<TicketDetailActivity>()
        waitForText(app.getString(R.string.ticket_added))
        assertEquals("player:$player", ticket["owner"])
    }

    @Test
    fun overviewOfATicketInTwoDrawsTotalsItsWinningsOnceBothAreChecked() {
        player()
        // The last two published draws, both of which carry the forced result.
        val ticket = Tickets.sell(backend, draws("PUBLISHED").takeLast(2), listOf(row))
        launchApp()
        link(ticket)
        val overview = screen<TicketsOverviewActivity>()
        // For each draw row, the check button opens the detail screen, which is then finished so
        // that the overview can be resumed.
        for (position in 0..1) {
            waitFor { overview.binding.recyclerView.findViewHolderForAdapterPosition(position) is TicketsAdapter.PublishedResultViewHolder }
            (overview.binding.recyclerView.findViewHolderForAdapterPosition(position) as TicketsAdapter.PublishedResultViewHolder).binding.btnCheckResult.performClick()
            screen<TicketDetailActivity>().finish()
            resume(overview)
        }
        // Two draws at €15 each make the €30 total shown once both have been checked.
        waitForText(app.getString(R.string.ticket_result_detail_total_winnings, "€30"))
    }

    @Test
    fun loggedOutPlayerLogsInWithThePinAndThenScans() {
        val player = player(pin = "1234")
        // Logging out after registering with a PIN leaves only the PIN login.
        session.logout()
        val ticket = Tickets.sell(backend, draws("OPEN_FOR_SALES").take(1), listOf(row))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        launchApp()
        // Starts the scan through the app's dynamic shortcut with id scan_ticket, as a launcher
        // would.
        launch(ShortcutManagerCompat.getDynamicShortcuts(app).single { it.id == "scan_ticket" }.intent)
        val prompt = screen<ScanTicketLoginActivity>()
        waitForText(app.getString(R.string.scan_ticket_login_mandatory_message))
        prompt.binding.loginBtn.performClick()
        waitForText(app.getString(R.string.pin_entry_title_login))
        val login = screen<FragmentWrapperActivity>()
        login.supportFragmentManager.fragments.filterIsInstance<PinEntryFragment>().single().binding.pinEntry.text = "1234"
        waitFor { login.isFinishing }
        shadowOf(prompt).receiveResult(login.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        screen<ScanTicketActivity>()
        camera(ticket)
        screen<TicketsResultOverviewActivity>()
        // After the PIN login, the scanned ticket passes to the player.
        waitFor { ticket["owner"] == "player:$player" }
    }

    @Test
    fun poolShareDetailsShowTheSharesWinningsAndShop() {
        player()
        // A share in a pool of shop 700200, made of two rows and split into four shares.
        val share = Tickets.sellShare(backend, "700200", draws("PUBLISHED").takeLast(1), listOf(row, row), totalShares = 4)
        launchApp()
        link(share)
        screen<TicketDetailActivity>()
        click("Bekijk de poule")
        waitForText("Tabak en Lectuur De Hoek")
        val text = screenText()
        // Two winning rows give €30,00, of which a quarter share is €7,50; the shop's name and
        // address lines must show as well.
        for (shown in listOf("700200", "4 delen, 2 loten", "€30,00", "€7,50", "Dorpsstraat 12-a", "1234 AB")) assertTrue(text, shown in text)
    }
}
