/*
 * Runs the My tickets tab against an in-process back end whose state each test seeds directly
 * (draw schedule, players, sessions, orders, sold tickets) before clicking through screens and
 * waiting on their text. drawnDraw reschedules the draws so the newest published one can be found,
 * and row builds a winning or losing row from that draw's result. openDrawnDraw walks from launch
 * to the result overview. A logged-in player is set up in both backend.state.sessions and the
 * device store, so the app and the back end name the same player. An anonymous ticket is marked by
 * "anonymous:" plus the device store's login cookie.
 */
package nl.jalsatra.android

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.draw2.MyTicketsFragment
import backend.DrawSchedule
import backend.Players
import backend.Tickets
import backend.drawCalendar
import backend.drawResult
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.user.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.OffsetDateTime
import java.time.YearMonth
import java.time.ZoneId

/** My tickets, one draw's tickets and results, prize reveal, delete, claim information, linking after login. */
class MyTicketsJobsTest : AppHost() {

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Also a getter; this store starts sessions and holds the login cookie that marks anonymous
     * ownership.
     */
    private val deviceStore get() = NloApplication.appComponent.viewModelFactory.deviceStore

    /** Draws at midnight here, published at once (no draw today hides the last one); returns the last drawn draw. */
    private fun drawnDraw(): String {
        // Adding the map to the defaults overrides these four keys. Draws at local midnight with
        // zero seconds before and after the draw make each past draw published at once.
        backend.state.extra[DrawSchedule.KEY] = DrawSchedule.defaults() +
            mapOf("time" to "00:00", "zone" to ZoneId.systemDefault().id, "secondsBeforeDraw" to 0, "secondsAfterDraw" to 0)
        // Takes the last published draw in calendar order. It throws if none is published, and
        // `!!` fails if a draw has no result.
        return backend.drawCalendar().map { it["drawId"] as String }.last { backend.drawResult(it)!!["drawStatus"] == "PUBLISHED" }
    }

    /** A row of 3 + 2 hits in the draw (prize €65), or of none. */
    @Suppress("UNCHECKED_CAST")
    private fun row(drawId: String, wins: Boolean): Map<String, Any?> {
        // The result holds a "numbers" list and a "bonusNumbers" list.
        val drawn = backend.drawResult(drawId)!!["result"] as Map<String, List<Int>>
        // These are the 45 numbers of 1..50 that were not drawn, so rows built from them never add
        // a hit. Example: drawn 4, 8, 15, 16, 23 gives misses 1, 2, 3, 5, 6, …
        val misses = (1..50) - drawn.getValue("numbers")
        // A winning row takes three drawn numbers, two misses and both drawn bonus numbers, which
        // is 3 + 2 hits. A losing row takes five misses and two bonus numbers of 1..12 that were
        // not drawn, which is no hits at all.
        return if (wins) mapOf("numbers" to drawn.getValue("numbers").take(3) + misses.take(2), "bonusNumbers" to drawn["bonusNumbers"])
        else mapOf("numbers" to misses.take(5), "bonusNumbers" to ((1..12) - drawn.getValue("bonusNumbers")).take(2))
    }

    /**
     * Goes from launch through My tickets and the check prompt to the prize reveal, then to the
     * result overview. Each wait makes sure a screen has loaded before the next click.
     */
    private fun openDrawnDraw() {
        launchApp()
        click("Mijn loten")
        waitForText("Controleer je loten")
        // MULTILINE lets ^ match at every line start, so this counts the lines that begin with
        // "Trekking " and goes on only once two are listed.
        waitFor { Regex("^Trekking ", RegexOption.MULTILINE).findAll(screenText()).count() == 2 }
        click("Controleer je loten")
        waitForText("Direct naar de uitslag")
        click("Direct naar de uitslag")
        waitForText("Gewonnen!")
        click("Toon uitslag")
        waitFor { current.javaClass.simpleName == "TicketsResultOverviewActivity" }
    }

    /**
     * Seeds an order with one winning and one losing row for a logged-in player. It checks each
     * ticket's result, the claim text before and after recreation, and that the tab then shows the
     * total and no longer asks to check.
     */
    @Test
    fun drawnDrawRevealsItsPrizeShowsEachTicketsWinningsAndStaysChecked() {
        val draw = drawnDraw()
        val player = Players.register(backend, "speler", "Geheim-wachtwoord1")
        // The session is registered on the back end and started on the device under the same
        // token.
        backend.state.sessions["session"] = player
        deviceStore.startSession("session", player)
        backend.state.orders["o"] = mutableMapOf("productOrderId" to "o", "playerId" to player, "drawIds" to listOf(draw),
            "tickets" to listOf(row(draw, true), row(draw, false)), "purchaseDateTime" to "2026-01-01T12:00:00+01:00")
        openDrawnDraw()
        waitForText("Geen prijs")
        // [\s\S]* spans newlines, so Lot 1 with its €65 must come before Lot 2 with no prize.
        waitFor { Regex("Lot 1\\n.*\\nGewonnen: €65[\\s\\S]*Lot 2\\n.*\\nGeen prijs").containsMatchIn(screenText()) }
        click("Hoe krijg ik mijn prijs?")
        waitForText(app.getString(R.string.ticket_result_claim_prize_improvements_message))
        waitForText("Lot 1: Hoe krijg ik mijn prijs?")
        // The claim text must still be there after the activity is recreated.
        recreate()
        waitForText("Lot 1: Hoe krijg ik mijn prijs?")
        current.finish()
        click("Home")
        click("Mijn loten")
        waitForText("Totaal gewonnen: €65")
        // With the draw seen, the check prompt is gone. screenText() is the failure message, so a
        // failure shows the screen.
        assertFalse(screenText(), "Controleer je loten" in screenText())
    }

    /** The history calendar offers the player's past draws, and a picked one opens with its ticket. */
    @Test
    fun historyCalendarOpensAnEarlierDrawWithItsTicket() {
        drawnDraw()
        // Destructures the last two published draws in calendar order; this needs at least two.
        val (older, newer) = backend.drawCalendar().map { it["drawId"] as String }.filter { backend.drawResult(it)!!["drawStatus"] == "PUBLISHED" }.takeLast(2)
        val player = Players.register(backend, "speler", "Geheim-wachtwoord1")
        backend.state.sessions["session"] = player
        deviceStore.startSession("session", player)
        // The order covers both draws but has a single row, and that row wins only in the older
        // draw.
        backend.state.orders["o"] = mutableMapOf("productOrderId" to "o", "playerId" to player, "drawIds" to listOf(older, newer),
            "tickets" to listOf(row(older, true)), "purchaseDateTime" to "2026-01-01T12:00:00+01:00")
        // Converts a draw's time to a local date in the system zone, the date the calendar cells
        // show.
        val day = { id: String -> OffsetDateTime.parse(backend.drawResult(id)!!["drawDateTime"] as String).atZoneSameInstant(ZoneId.systemDefault()).toLocalDate() }
        launchApp()
        click("Mijn loten")
        waitForText("Controleer je loten")
        // Finds the only MyTicketsFragment and waits for its draw navigation data. It idles the
        // main looper for one second and then taps the history button. The test calls this again
        // after recreation because the fragment is then a new instance.
        fun openHistory() {
            val tickets = (current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MyTicketsFragment>().single()
            waitFor { tickets.myTicketsViewModel.drawNavigationData.value!!.isNotEmpty() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            tickets.binding.btnDrawHistory.performClick()
            waitFor { true }
        }
        openHistory()
        recreate()
        openHistory()
        // Steps back one month if the newer draw is not in the current month.
        if (YearMonth.from(day(newer)) != YearMonth.now()) click("<")
        // The newer draw's day must be selectable.
        assertTrue(find("${day(newer).dayOfMonth}").isEnabled)
        // Steps back once more when the older draw falls in an earlier month than the newer one.
        if (YearMonth.from(day(older)) != YearMonth.from(day(newer))) click("<")
        click("${day(older).dayOfMonth}")
        waitFor { current.javaClass.simpleName == "TicketsResultOverviewActivity" }
        val drawn = backend.drawResult(older)!!["result"] as Map<*, *>
        waitFor { Regex("Lot 1\\n.*\\nGewonnen: €65").containsMatchIn(screenText()) }
        // The drawn numbers and then the bonus numbers, one per line, must appear as consecutive
        // lines.
        assertTrue(screenText(), (drawn["numbers"] as List<*>).plus(drawn["bonusNumbers"] as List<*>).joinToString("\n") in screenText())
    }

    /** With the back end unreachable the tab says so instead of staying blank. */
    @Test
    fun unreachableBackEndShowsWhyTheTabIsEmpty() {
        // The back end is stopped only after launch, so start-up succeeds and only the tab's load
        // fails.
        launchApp()
        backend.stop()
        click("Mijn loten")
        // The title and the message must each be a whole line.
        waitFor { screenText().lines().containsAll(listOf(app.getString(R.string.error_no_connection_title), app.getString(R.string.error_no_connection_message))) }
    }

    @Test
    fun anonymousUserDeletesAScannedTicket() {
        val draw = drawnDraw()
        val ticket = Tickets.sell(backend, listOf(draw), listOf(row(draw, true)))
        // Owning the ticket as "anonymous:" plus this device's cookie makes it this device's
        // ticket with no login.
        ticket["owner"] = "anonymous:" + deviceStore.loginCookie
        openDrawnDraw()
        // The delete action is started, the activity is recreated, and the action is started again
        // before "Verwijderen" confirms it.
        click("Lot verwijderen")
        recreate()
        click("Lot verwijderen")
        click("Verwijderen")
        waitFor { "Lot 1" !in screenText() }
        // Deleting clears the ticket's owner on the back end.
        assertEquals(null, ticket["owner"])
    }

    @Test
    fun loginLinksAnonymousTicketsToTheAccount() {
        val draw = drawnDraw()
        val player = Players.register(backend, "speler", "Geheim-wachtwoord1")
        val ticket = Tickets.sell(backend, listOf(draw), listOf(row(draw, true)))
        ticket["owner"] = "anonymous:" + deviceStore.loginCookie
        launchApp()
        click("Mijn loten")
        // An anonymous user sees a prompt to log in for all tickets.
        waitForText("Log in om al je loten te bekijken.")
        click("Inloggen")
        waitFor { current.javaClass.simpleName == "FragmentWrapperActivity" }
        (current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single().binding.run {
            passwordLayout.editText!!.setText("speler")
            inputLayoutPassword.editText!!.setText("Geheim-wachtwoord1")
        }
        click("Inloggen")
        // The ticket counts as linked once the back end's owner reads "player:" plus the player's
        // id.
        waitFor { ticket["owner"] == "player:$player" }
    }
}
