/*
 * Exposes an Explanation's fields for data binding, with every value computed once at
 * construction. The has* flags are true when the message or a button is non-null, and dismissEvent
 * is the event the bottom sheet observes to close itself.
 */
package app.explanation

import androidx.lifecycle.ViewModel
import app.ui.binding.SingleEventLiveData
import nl.jalsatra.android.explanation.data.Explanation

class ExplanationViewModel(val explanation: Explanation) : ViewModel() {

    val title = explanation.title

    val message = explanation.message

    val hasMessage = message != null

    private val firstButton = explanation.firstButton

    private val secondButton = explanation.secondButton

    val hasFirstButton = firstButton != null

    val hasSecondButton = secondButton != null

    val hasAnyButton = hasFirstButton || hasSecondButton

    val firstButtonText = firstButton?.title

    val secondButtonText = secondButton?.title

    val dismissEvent = SingleEventLiveData<Unit>()
}
