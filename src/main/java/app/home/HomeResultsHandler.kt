/*
 * Applies the three results of the home batch call to HomeViewModel. It clears the error event and
 * forwards successful game info, the first draw detail and the jackpot to the view model's
 * subjects. When jackpot and game info both succeeded and the draw date passes the mode's checks,
 * it starts a per-second countdown to sales close; in lite mode with the mock-data flag, it sets a
 * fixed value instead. Finally it subscribes the lite or full draw observable with a handler that
 * receives isRefresh, handing each subscription to disposables.replace.
 */
package app.home

import app.draw.DrawDay
import app.ui.state.UiState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import nl.jalsatra.android.core.openapi.models.GameInformation
import nl.jalsatra.android.core.openapi.models.JackpotInformation
import nl.jalsatra.android.home.DrawStateHandler
import nl.jalsatra.android.home.HomeViewModel
import nl.jalsatra.android.home.JackpotStateHandler
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime
import app.extensions.ioToMainObservable
import app.featureflags.FlagRegistry
import app.featureflags.GlobalFlag
import app.util.time.ElapsedTime
import rx.replace

class HomeResultsHandler(private val viewModel: HomeViewModel, private val isRefresh: Boolean) : (Triple<UiState<JackpotInformation>, UiState<GameInformation>, UiState<DrawDay>>) -> Unit {
    override fun invoke(results: Triple<UiState<JackpotInformation>, UiState<GameInformation>, UiState<DrawDay>>) {
        viewModel.errorEvents.setValue(null)
        val (jackpotState, gameInfoState, drawState) = results
        if (gameInfoState is UiState.Success) {
            viewModel.gameInfoSubject.onNext(gameInfoState.data)
        }
        if (drawState is UiState.Success) {
            // Only the first draw detail is forwarded; an empty list forwards nothing.
            drawState.data.drawDetails.getOrNull(0)?.let {
                viewModel.drawResultSubject.onNext(it)
            }
        }

        if (jackpotState is UiState.Success && gameInfoState is UiState.Success) {
            viewModel.jackpotSubject.onNext(jackpotState.data)
            val now = OffsetDateTime.now()
            // Mock data in lite mode sets one fixed countdown value, based on one day, 2 hours, 13
            // minutes and 46 seconds from now, and starts no timer.
            if (FlagRegistry.isEnabled(GlobalFlag.USE_MOCK_DATA) && viewModel.liteMode) {
                viewModel.countdownState.setValue(ElapsedTime(androidx.activity.s_2.u0(ZonedDateTime.now().plusDays(1).plusHours(2).plusMinutes(13).plusSeconds(46).toEpochSecond())))
            } else {
                // A null drawDateTime leaves the countdown untouched.
                jackpotState.data.drawDateTime?.let { drawDateTime ->
                    val gameInformation = gameInfoState.data
                    // Lite mode checks only that now is before sales close, e.g. a 20:00 draw with
                    // 3600 seconds before draw needs now before 19:00; a null sales-close value
                    // throws here.
                    val canShowJackpotCountdown = if (viewModel.liteMode) {
                        now.isBefore(drawDateTime.minusSeconds(gameInformation.salesCloseWindow!!.secondsBeforeDraw!!.toLong()))
                    } else {
                        // Full mode also requires the same year and a dayOfYear difference of at
                        // most 7. For example, now on day 100 and the draw on day 103 gives 3,
                        // which passes.
                        now.isBefore(drawDateTime.minusSeconds(gameInformation.salesCloseWindow!!.secondsBeforeDraw!!.toLong()))
                            && drawDateTime.dayOfYear - now.dayOfYear <= 7
                            && now.year == drawDateTime.year
                    }
                    if (canShowJackpotCountdown) {
                        val secondsBeforeDraw = gameInformation.salesCloseWindow!!.secondsBeforeDraw!!
                        val drawTimeSeconds = drawDateTime.toEpochSecond()
                        // The first value is set at once because interval emits its first tick
                        // only after one second.
                        viewModel.countdownState.setValue(ElapsedTime(androidx.activity.s_2.u0(drawTimeSeconds) - secondsBeforeDraw))
                        // takeWhile completes the stream at the first negative value, which runs
                        // HideLoadingAction; errors go only to CountdownErrorHandler.
                        viewModel.disposables.replace(
                            Observable.interval(1, TimeUnit.SECONDS)
                                .map(CountdownSecondsMapper(drawTimeSeconds, gameInformation))
                                .ioToMainObservable()
                                .takeWhile(IsNonNegative)
                                .subscribeBy(CountdownErrorHandler, HideLoadingAction(viewModel), CountdownTickHandler(viewModel))
                        )
                    }
                }
            }
        }

        // Runs for every result, even when all three states failed.
        if (viewModel.liteMode) {
            viewModel.disposables.replace(
                viewModel.drawLiteObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = DrawStateHandler(viewModel, isRefresh))
            )
        } else {
            viewModel.disposables.replace(
                viewModel.drawStateObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = JackpotStateHandler(viewModel, isRefresh))
            )
        }
    }
}
