/*
 * Wraps a DrawDay in UiState.Success so it fits streams of UiState values.
 */
package app.home

import app.draw.DrawDay
import app.ui.state.UiState

object WrapSuccess : (DrawDay) -> UiState<DrawDay> {
    override fun invoke(drawDay: DrawDay): UiState<DrawDay> {
        return UiState.Success(drawDay)
    }
}
