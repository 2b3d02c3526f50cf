package actioncard

import androidx.lifecycle.MutableLiveData
import nl.jalsatra.android.core.api.cms.ActionContent

/**
 * One promotion card: the number of tickets it offers, its banner text and its button; a tap sends
 * the promotion to clickEvent.
 */
class ActionCardViewModel(
    @JvmField val action: ActionContent,
    @JvmField val clickEvent: MutableLiveData<ActionContent>
) {
    @JvmField val number: String? = action.ticketRestriction()?.numberOfTickets?.toString()
    @JvmField val title: String = action.bannerText
    @JvmField val actionText: String = action.ctaButtonText
}
