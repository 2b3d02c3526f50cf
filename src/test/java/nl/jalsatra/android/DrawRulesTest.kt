package nl.jalsatra.android

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.draw.results.DrawResultsViewModel
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.GameInformation
import nl.jalsatra.android.core.openapi.models.JackpotInformation
import nl.jalsatra.android.core.openapi.models.PrizeCategoryWinnings
import nl.jalsatra.android.core.openapi.models.SalesCloseWindow
import nl.jalsatra.android.home.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import schedule.window.TimedMarker

/** Draw times and sales closing: the home tile before, during and after a draw. */
class DrawRulesTest : AppHost() {

    /** The home draw state for a draw [drawIn] seconds away; sales close 10 minutes before it, results follow within the hour. */
    private fun homeState(drawIn: Long, last: DrawResult): String =
        NloApplication.appComponent.viewModelFactory.create(HomeViewModel::class.java).run {
            drawResultSubject.onNext(last)
            gameInfoSubject.onNext(GameInformation(SalesCloseWindow(secondsBeforeDraw = 600, secondsAfterDraw = 3600)))
            jackpotSubject.onNext(JackpotInformation(drawDateTime = OffsetDateTime.now().plusSeconds(drawIn), jackpotAmountGross = 1L))
            drawStateObservable.blockingFirst()
        }.javaClass.simpleName

    private fun published(at: OffsetDateTime, dutchWinners: List<Long>, jackpotWinners: Int = 0) = DrawResult(
        drawDateTime = at, drawStatus = DrawStatusType.PUBLISHED, jackpotWinners = jackpotWinners,
        winnings = dutchWinners.map { PrizeCategoryWinnings(dutchWinners = it) }.toTypedArray())

    @Test
    fun homeTileFollowsSalesWindowAndResult() {
        val open = DrawResult(drawStatus = DrawStatusType.OPEN_FOR_SALES)
        assertEquals(TimedMarker.EndMarker::class.java.simpleName, homeState(3600, open))
        // Sales closed shortly before the draw, and while its results are awaited.
        assertEquals(TimedMarker.ReminderMarker::class.java.simpleName, homeState(300, open))
        assertEquals(TimedMarker.ReminderMarker::class.java.simpleName, homeState(-1800, open))
        // After the draw the fresh result picks the tile: Dutch jackpot, jackpot abroad, Dutch prizes, nothing.
        val now = OffsetDateTime.now()
        val nextDraw = 3 * 86400L
        assertEquals(TimedMarker.DeadlineMarker::class.java.simpleName, homeState(nextDraw, published(now, listOf(1, 0, 0))))
        assertEquals(TimedMarker.CheckpointMarker::class.java.simpleName, homeState(nextDraw, published(now, listOf(0, 0, 0), jackpotWinners = 1)))
        assertEquals(TimedMarker.ExpiryMarker::class.java.simpleName, homeState(nextDraw, published(now, listOf(0, 0, 4))))
        assertEquals(TimedMarker.StartMarker::class.java.simpleName, homeState(nextDraw, published(now, listOf(0, 0, 0))))
        // A result older than the results interval no longer shows: back to the next draw.
        assertEquals(TimedMarker.EndMarker::class.java.simpleName, homeState(nextDraw, published(now.minusDays(3), listOf(1, 0, 0))))
    }

    @Test
    fun drawListsPairUpcomingDrawsWithPublishedPastOnes() {
        val screen = launchApp() as ComponentActivity
        val model = ViewModelProvider(screen, NloApplication.appComponent.viewModelFactory)[DrawResultsViewModel::class.java]
        // Observed as the results screen does; both loads are in once the game information (set with the upcoming draws) and the past year are.
        model.drawsPair.observe(screen) {}
        waitFor { model.gameInformation.value != null && model.drawsPair.value?.second != null }
        val (upcoming, past) = model.drawsPair.value!!
        // Second: the past year's published results only, none of the cancelled, pending or open draws.
        assertEquals(setOf(DrawStatusType.PUBLISHED), past!!.map { it.drawStatus }.toSet())
        // First: the draws from today on, the open ones among them.
        assertTrue(upcoming!!.isNotEmpty() && upcoming.all { !it.drawDateTime!!.toLocalDate().isBefore(LocalDate.now()) })
        assertTrue(upcoming.any { it.drawStatus == DrawStatusType.OPEN_FOR_SALES })
    }
}
