/*
 * Wraps the first draw result of a list in a success state; an empty list makes first() throw
 * NoSuchElementException.
 */
package app.repository

import app.ui.state.UiState
import nl.jalsatra.android.core.openapi.models.DrawResult

object DrawDetailsMapper : (List<DrawResult>) -> UiState<DrawResult> {

    override fun invoke(list: List<DrawResult>): UiState<DrawResult> {
        return UiState.Success(list.first())
    }

}
