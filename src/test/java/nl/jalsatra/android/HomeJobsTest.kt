package nl.jalsatra.android

import android.content.Intent
import android.view.View
import android.widget.ListView
import app.draw2.MyTicketsFragment
import backend.DrawSchedule
import backend.drawCalendar
import backend.drawResult
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.play.PlayActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.OffsetDateTime
import formatting.Formatter

class HomeJobsTest : AppHost() {

    private fun home() { launchApp(); waitForText("miljoen") }

    private fun opened(text: String): Intent? {
        var view: View = find(text)
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    private fun playWith(tickets: Int) = waitFor { current is PlayActivity && screenText().lines().count { it == "Kies je nummers" } == tickets }

    /** Home shows the next draw's day, the always-shown and latest-draw CMS blocks and the licence. */
    @Test
    fun homeShowsDrawDayBlocksAndLicence() {
        val next = backend.drawCalendar().first { backend.drawResult(it["drawId"] as String)!!["drawStatus"] != "PUBLISHED" }
        home()
        val day = Formatter.DAY_FORMATTER.format(OffsetDateTime.parse(next["drawDateTime"] as String))
        waitFor { screenText().let { day in it && "Zo speel je" in it && "Kansspelautoriteit" in it && "Bekijk de uitslag" in it } }
    }

    /** A quick-buy preset and the ticket-count dialog open Play with that many tickets. */
    @Test
    fun presetAndCountDialogOpenPlayWithTheCount() {
        home()
        click("4 loten")
        playWith(4)
        current.finish()
        waitFor { current is HomeActivity }
        click("Speel mee")
        val item = find("3 Loten")
        (item.parent as ListView).run { performItemClick(item, getPositionForView(item), 0) }
        playWith(3)
    }

    /** The CMS promotion opens Play with the promotion's tickets. */
    @Test
    fun promotionOpensPlayWithTheAction() {
        home()
        click("Doe mee")
        waitFor { current is PlayActivity && screenText().lines().containsAll(listOf("Lot 5", "10 loten actie", "Actie: 1 lot gratis")) }
        assertEquals("actie-10-loten", current.intent.getParcelableExtra<nl.jalsatra.android.core.api.cms.ActionContent>("key_action")?.name)
    }

    /** The home block's explanation sheet shows its text and opens its links. */
    @Test
    fun explanationSheetShowsTextAndOpensLink() {
        home()
        click("Meer uitleg")
        waitForText("Heb je 2 getallen en 1 eurogetal goed")
        assertEquals("https://www.web.example/prijzen", opened("Prijzen en kansen")?.dataString)
    }

    /** While sales are closed, "check your tickets" opens the My tickets tab. */
    @Test
    fun checkYourTicketsOpensMyTickets() {
        backend.state.extra[DrawSchedule.KEY] = DrawSchedule.defaults().apply { put("secondsBeforeDraw", 7 * 86400) }
        home()
        click("Controleer je loten")
        waitFor { (current as? HomeActivity)?.supportFragmentManager?.fragments?.any { it is MyTicketsFragment } == true }
    }
}
