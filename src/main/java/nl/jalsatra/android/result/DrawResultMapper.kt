package nl.jalsatra.android.result

import event.Event
import app.ui.state.UiState

/**
 * Wraps any UiState unchanged in a new Event and can be passed wherever a plain function is
 * expected.
 */
object DrawResultMapper : (UiState<*>) -> Event<UiState<*>> {
    override fun invoke(uiState: UiState<*>): Event<UiState<*>> {
        return Event(uiState)
    }
}
