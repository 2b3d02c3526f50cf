package app.play

import app.format.FormatUtils
import auth.player.PlayerLimits
import nl.jalsatra.android.core.openapi.player.models.LimitGroup

class LimitGroupObserver(private val owner: NumberPlayBaseViewModel) : (LimitGroup?, Throwable?) -> Unit {

    override fun invoke(limitGroup: LimitGroup?, throwable: Throwable?) {
        // Stored even when null, and the error is ignored.
        owner.selectedLimitGroup = limitGroup
        if (limitGroup != null) {
            val limit = PlayerLimits.currentDayLimit(limitGroup)
            if (limit != null) {
                // There is a known order limit. Apply that limit to our displayed limit (keeping the minimum of both of course).
                val maxOrderAmountTl = kotlin.math.min(limit.toLong(), owner.config.get().game.orderLimit)
                val orderLimitText = FormatUtils.formatAmount(maxOrderAmountTl / 100.0)
                owner.orderLimitText.value = orderLimitText
            }
        }
        // Refreshes even when no limit text was updated.
        owner.refresh()
    }
}
