package actioncard

import androidx.lifecycle.MutableLiveData
import nl.jalsatra.android.core.api.cms.ActionContent

/**
 * One promotion card: the number of tickets it offers, its banner text and its button; a tap sends
 * the promotion to clickEvent.
 */
class ActionCardViewModel(
    val action: ActionContent,
    val clickEvent: MutableLiveData<ActionContent>
) {
    val number: String? = action.ticketRestriction()?.numberOfTickets?.toString()
    val title: String = action.bannerText
    val actionText: String = action.ctaButtonText
}
