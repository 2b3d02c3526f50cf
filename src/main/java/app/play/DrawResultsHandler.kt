/*
 * Merges a draw list result and a game information result into the selection view model's state.
 * When both are data, it stores the game information and keeps only playable draws, sorted by date
 * and capped at the allowed number of consecutive draws. If those draws run past a rollover moment
 * that is still in the future, it drops every draw from that moment on and raises the rollover
 * flag. When either result is an error, the mapped error goes to errorData, and the draw error
 * wins if both failed; the last step then decides whether errorData stays set.
 */
package app.play

import app.util.DrawDateUtils
import errors.typed.FlaggedError
import nl.jalsatra.android.core.api.ApiResult
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.GameInformation
import org.threeten.bp.OffsetDateTime

class DrawResultsHandler(model: DrawSelectionViewModel) : (Pair<Any?, Any?>) -> Unit {
    val repository: DrawSelectionViewModel = model

    override fun invoke(pair: Pair<Any?, Any?>) {
        val drawingState = pair.first
        val gameInformationState = pair.second
        var reportedError = false

        // Both halves must be data. A pair with only one data half, and no error, falls through
        // every branch and ends by clearing errorData.
        val drawFetched = drawingState is ApiResult.Data<*> && gameInformationState is ApiResult.Data<*>
        if (drawFetched) {
            val data = (gameInformationState as ApiResult.Data<GameInformation>).data
            repository.gameInformation.value = data
            val sortedDraws = (drawingState as ApiResult.Data<List<Draw>>).data
                .filter { DrawDateUtils.isPlayable(it) }
                .sortedWith(DrawDateComparator())
            // Falls back to 12 when the game information sets no maximum; e.g. with 20 playable
            // draws and a maximum of 8, the 8 earliest remain.
            sortedDraws
                .take(data.maximumConsecutiveDrawsAllowed ?: 12)
                .apply {
                    val drawDateTimes = repository.draws
                    val rolloverStatus = repository.rolloverShown
                    val rolloverDateTime = repository.rolloverDateTime

                    // With no rollover, or one already past, the taken draws are published
                    // unchanged and the rollover flag is false.
                    if (rolloverDateTime != null && rolloverDateTime.isAfter(OffsetDateTime.now())) {
                        // Only the taken draws are checked for one after the rollover moment
                        val containsRolloverDraw = any {
                            it.drawDateTime?.isAfter(rolloverDateTime) ?: false
                        }

                        if (containsRolloverDraw) {
                            rolloverStatus.value = true
                            // Draws exactly at the rollover moment or without a date are dropped
                            // too, since isBefore must return true; e.g. rollover at 20:00 keeps a
                            // 19:00 draw but not a 20:00 one.
                            drawDateTimes.value = filter {
                                it.drawDateTime?.isBefore(rolloverDateTime) ?: false
                            }
                        } else {
                            rolloverStatus.value = false
                            drawDateTimes.value = this
                        }
                    } else {
                        rolloverStatus.value = false
                        drawDateTimes.value = this
                    }
                }
        } else if (drawingState is ApiResult.Error<*>) {
            // Unlike a game information failure, a draw failure also empties the published draw
            // list.
            reportedError = true
            repository.draws.value = emptyList()

            repository.errorData.value =
                repository.errorMapper.toError(drawingState.throwable)
        } else if (gameInformationState is ApiResult.Error<*>) {
            reportedError = true
            repository.errorData.value =
                repository.errorMapper.toError(gameInformationState.throwable)
        }

        // Clear the error unless one was just reported; flagged errors are always cleared
        if (!reportedError || repository.errorData.value is FlaggedError) {
            // A successful pass never sets reportedError, so it always wipes an error left from an
            // earlier call.
            repository.errorData.value = null
        }
    }

}
