/*
 * Runs the app under Robolectric through AppHost's helpers to check four rules: which barcodes a
 * deep-linked ReadBarcodeActivity rejects as malformed and which it reports as unknown, how
 * ProductOrderOverview splits an order into per-draw results with summed winnings, how a ticket's
 * numbers are matched against the drawn main and euro numbers, and how PrizeDigitAnimator lays an
 * amount out over digit views. Only the barcode test sets up a player session before launching.
 * The other tests build their models directly and set no backend state.
 */
package nl.jalsatra.android

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.drawresults.TicketResultViewModel
import app.productoverview.WinningTicketViewModel
import backend.Players
import lanremex.PrizeDigitAnimator
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.DrawnNumbers
import nl.jalsatra.android.core.openapi.models.ProductOrderDrawResult
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.core.openapi.models.TicketDrawResult
import nl.jalsatra.android.core.openapi.models.TicketWithResults
import nl.jalsatra.android.core.widget.PrizeDigitView
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.scan.reader.ScanTicketViewModel
import nl.jalsatra.android.tickets.read.ReadBarcodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.OffsetDateTime
import java.time.Duration

/** Barcode length and the unknown-barcode answer; prize computation and its display. */
class TicketRulesTest : AppHost() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun barcodeNeeds37Or57DigitsAndAnUnknownOneIsNamed() {
        // The same session token is stored in the fake backend and started in the app's device
        // store, so the app and the backend share one session for this player.
        val player = Players.register(backend, "speler", "Geheim-wachtwoord1")
        backend.state.sessions["session"] = player
        NloApplication.appComponent.viewModelFactory.deviceStore.startSession("session", player)
        fun read(barcode: String): String? {
            // Each call opens a fresh ReadBarcodeActivity from a VIEW intent whose data carries
            // the barcode, waits for the view model to post an error and returns its title; every
            // barcode passed below is expected to fail, so no success path is read.
            val screen = launch(Intent(Intent.ACTION_VIEW, Uri.parse("app://ticket?barcode=$barcode")).setClass(app, ReadBarcodeActivity::class.java))
            val model = (screen as ReadBarcodeActivity).viewModel
            waitFor { model.error.value != null }
            return model.error.value!!.title
        }
        val invalid = app.getString(R.string.scan_invalid_barcode_title)
        val unknown = app.getString(R.string.scan_unknown_barcode_title)
        // 36 digits is too short, and 36 digits plus a letter is 37 characters yet still invalid,
        // so the check is on digits and not only on length.
        assertEquals(invalid, read("1".repeat(36)))
        assertEquals(invalid, read("1".repeat(36) + "a"))
        // 37 and 57 digits pass the format check and are then reported as unknown rather than
        // invalid.
        assertEquals(unknown, read("1".repeat(37)))
        assertEquals(unknown, read("1".repeat(57)))
        // Only the two exact lengths count: 38 and 56 lie between them and fail, as does the empty
        // string.
        assertEquals(listOf(true, true, false, false, false), listOf(37, 57, 38, 56, 0).map { ScanTicketViewModel.isTicketBarcode("7".repeat(it)) })
    }

    @Test
    fun winningsArePerDrawSummedAndMatchedToTheDrawnNumbers() {
        val now = OffsetDateTime.now()
        fun draw(id: String, at: OffsetDateTime) = ProductOrderDrawResult(drawId = id, drawDateTime = at, drawStatus = DrawStatusType.PUBLISHED,
            drawResult = DrawnNumbers(arrayOf(3, 12, 40, 20, 30), arrayOf(7, 9)))
        val best = Ticket(arrayOf(50, 41, 40, 12, 3), arrayOf(7, 2))
        val other = Ticket(arrayOf(1, 2, 4, 5, 6), arrayOf(1, 2))
        val order = ProductOrderResults(barcode = null, subscriptionId = null, productOrderId = "o", productOrderPrice = 1000, numberOfDraws = 2,
            productOrderDrawResults = arrayOf(draw("friday", now), draw("tuesday", now.minusDays(3))),
            ticketsWithResults = arrayOf(
                TicketWithResults(best, arrayOf(TicketDrawResult("friday", 1_000), TicketDrawResult("tuesday", 0))),
                TicketWithResults(other, arrayOf(TicketDrawResult("friday", 250)))))
        // The order lists Friday first, yet the overview comes back oldest first, so destructuring
        // gives Tuesday, then Friday. Winnings are summed per draw: Friday is 1_000 + 250 = 1_250,
        // and Tuesday is 0 because the second ticket has no Tuesday result.
        val (tuesday, friday) = ProductOrderOverview.fromProductOrderResults(order, false)
        assertEquals(listOf("tuesday", "friday"), listOf(tuesday.draw.drawId, friday.draw.drawId))
        assertEquals(listOf(0L, 1_250L), listOf(tuesday.totalWinnings, friday.totalWinnings))

        // The selected row is the ticket that won 1_000, shown sorted: 50, 41, 40, 12, 3 becomes
        // 3, 12, 40, 41, 50, and of these 3, 12 and 40 are drawn main numbers.
        val shown = WinningTicketViewModel(friday)
        assertEquals(listOf(3, 12, 40, 41, 50), shown.selectedRow.currentNumbers)
        assertEquals(listOf(true, true, true, false, false), shown.selectedRow.enabledStates)
        // Indices 0 to 4 are the main numbers and 5 to 6 the euro numbers, which are also sorted:
        // 7, 2 becomes 2, 7, so only index 6 (the drawn 7) matches.
        assertEquals(listOf(true, true, true, false, false, false, true), (0..6).map { shown.prizeResult.isNotExcluded(it) })
        // The 1_250 is in cents and is written in Dutch form with a decimal comma, as €12,50.
        assertEquals("Totaal gewonnen: €12,50", shown.formatPrize(app))
        assertEquals(app.getString(R.string.ticket_result_detail_no_winnings), WinningTicketViewModel(tuesday).formatPrize(app))
    }

    @Test
    fun mainNumberEqualToADrawnEuroNumberIsNoMatch() {
        // 3 and 12 are drawn as euro numbers only; 40 and 50 are drawn main numbers.
        val drawn = DrawnNumbers(arrayOf(20, 30, 40, 44, 50), arrayOf(3, 12))
        val ticket = TicketOverview(ticket = Ticket(arrayOf(50, 41, 40, 12, 3), arrayOf(7, 2)), winnings = 0, channelType = ChannelType.MOBILE)
        val order = ProductOrderOverview(DrawResult(drawStatus = DrawStatusType.PUBLISHED), listOf(ticket), scanResult = false,
            drawnNumbers = drawn, myDrawResultDetailsInfo = null, replayableTickets = emptyList())
        // The ticket sorts to 3, 12, 40, 41, 50; 3 and 12 are drawn only as euro numbers, so they
        // stay unmatched. Only 40 and 50 match, and both view models must agree on this.
        val expected = listOf(false, false, true, false, true)
        assertEquals(expected, WinningTicketViewModel(order).selectedRow.enabledStates)
        assertEquals(expected, TicketResultViewModel(drawn, ticket, false, 0).selectedRow.enabledStates)
    }

    @Test
    fun prizeRevealHidesLeadingZerosAndNamesTheOutcome() {
        /** Reveals [amount] on eleven digits; second: the faded leading zeros as 0, shown digits as '.'. */
        fun reveal(amount: Double): Pair<PrizeDigitAnimator, String> {
            // Eleven views are each advanced once. Then the main looper is run 600 ms ahead so
            // that the fades finish before the views are read.
            val views = Array(11) { PrizeDigitView(app, Robolectric.buildAttributeSet().build()) }
            val animator = PrizeDigitAnimator(app, views).apply { prizeAmount = amount }
            repeat(views.size) { animator.advanceAnimation() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            return animator to views.joinToString("") { if (it.fadingZero) "0" else "." }
        }
        val (won, wonDigits) = reveal(1234.5)
        // 1234.5 is shown as the six digits 123450, so the remaining five of the eleven places
        // fade as leading zeros.
        assertEquals("00000......", wonDigits)
        assertEquals(app.getString(R.string.ticket_result_detail_won), won.winningsText.value)
        assertEquals("€1.234,50", won.prizeAmountText.value)
        val (none, noneDigits) = reveal(0.0)
        // A zero prize still keeps three digits shown, so eight places fade, and no amount text is
        // set.
        assertEquals("00000000...", noneDigits)
        assertEquals(app.getString(R.string.ticket_result_detail_no_winnings), none.winningsText.value)
        assertNull(none.prizeAmountText.value)
    }
}
