package nl.jalsatra.android

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.drawCalendar
import backend.drawResult
import drawresult.ui.DrawResultFragment
import nl.jalsatra.android.home.RationaleActivity
import nl.jalsatra.android.gameinfo.detail.ellato.EllaToActivity
import nl.jalsatra.android.gameinfo.detail.manual.GameManualActivity
import nl.jalsatra.android.gameinfo.detail.prizeclaim.PrizeClaimActivity
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.result.DrawResultActivity
import nl.jalsatra.android.result.DrawResultViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.OffsetDateTime
import java.time.Duration

class DrawResultJobsTest : AppHost() {

    /**
     * Home is launched first, so the screen under test is started on top of it.
     */
    private fun open(type: Class<*>) {
        launchApp()
        launch(Intent(RuntimeEnvironment.getApplication(), type), type.simpleName)
    }

    private fun tap(text: String) {
        // Looks only at the topmost window that has such a view; firstNotNullOf throws when none
        // matches.
        windows().reversed().firstNotNullOf { w -> w.touchables.firstOrNull { (it as? TextView)?.text?.toString() == text } }.performClick()
        waitFor { true }
    }

    /**
     * Whole lines are compared, so "Jackpot" does not match a line that merely contains it.
     */
    private fun shows(vararg texts: String) = waitFor { screenText().lines().containsAll(texts.toList()) }

    private fun date(draw: Map<String, Any?>) = OffsetDateTime.parse(draw["drawDateTime"] as String)

    /**
     * Formatted with the view model's own formatter, so the expected title matches the app's text.
     */
    private fun title(draw: Map<String, Any?>) = DrawResultViewModel.longDateFormatter.format(date(draw))

    /** Lets the carousel come to rest, then checks that [draw] is still the one shown. */
    private fun restsOn(draw: Map<String, Any?>) {
        waitForText(title(draw))
        // Advances the paused clock by 3 seconds so carousel frames run and any drift would show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(screenText(), title(draw) in screenText())
    }

    /** From home, the newest result with its numbers and prize tiers; scan asks for the camera; the calendar picks an earlier draw and the newest again, each staying shown once the carousel rests; buy. */
    @Test
    fun resultsShowNewestDrawAndCalendarPicksAnEarlierOne() {
        // The last two published draws in calendar order, earlier first; destructuring fails if
        // fewer than two exist.
        val (earlier, newest) = backend.drawCalendar().mapNotNull { backend.drawResult(it["drawId"] as String) }
            .filter { it["drawStatus"] == "PUBLISHED" }.takeLast(2)
        launchApp()
        waitForText("Bekijk de uitslag")
        click("Bekijk de uitslag")
        val numbers = ((newest["result"] as Map<*, *>)["numbers"] as List<*>).map { "$it" }
        shows(title(newest), "Jackpot", "Hoogste prijzen", "Overige prijzen", *numbers.toTypedArray())
        restsOn(newest)
        val results = current as FragmentActivity
        // The scan button is clicked through the fragment's binding, not by text.
        results.supportFragmentManager.fragments.filterIsInstance<DrawResultFragment>().single().binding.btnScan.performClick()
        waitFor { current is RationaleActivity }
        // Closing the camera rationale and resuming the results screen as Android does on going
        // back.
        current.finish()
        resume(results)
        click("Alle uitslagen")
        // The calendar is opened both before and after the screen is recreated from saved state.
        recreate()
        click("Alle uitslagen")
        if (date(earlier).month != date(newest).month) click("<")
        // AppHost.find matches texts of up to 3 characters only exactly, so day "1" does not hit
        // "12".
        click("${date(earlier).dayOfMonth}")
        restsOn(earlier)
        click("Alle uitslagen")
        if (date(earlier).month != date(newest).month) click(">")
        click("${date(newest).dayOfMonth}")
        restsOn(newest)
        click("Koop loten")
        waitFor { current is PlayActivity }
    }

    /** The game manual shows its steps and opens Play. */
    @Test
    fun gameManualShowsStepsAndOpensPlay() {
        open(GameManualActivity::class.java)
        waitForText("Kies 2 bonusnummers van 1 tot en met 12.")
        click("Koop loten")
        waitFor { current is PlayActivity }
    }

    /** The prize table switches between prize share and odds, and opens the results. */
    @Test
    fun prizeTableSwitchesBetweenShareAndOdds() {
        open(EllaToActivity::class.java)
        shows("4 + 1 goed: 1,0%", "Totaal prijzengeld")
        tap("Kans")
        shows("4 + 1 goed: 1/31075", "Totale kans op een prijs")
        tap("Prijzengeld")
        shows("4 + 1 goed: 1,0%", "Totaal prijzengeld")
        click("Bekijk de uitslagen")
        waitFor { current is DrawResultActivity }
    }

    /** The prize-claim page explains claiming and opens the store locator. */
    @Test
    fun prizeClaimOpensStoreLocator() {
        open(PrizeClaimActivity::class.java)
        val text = find("verkooppunten")
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single().onClick(text)
        // Read from the shadow's started-activity queue, since no waitFor ran to move it into
        // AppHost.outside.
        assertEquals("https://www.web.example/verkooppunten", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }
}
