package auth.player

import nl.jalsatra.android.core.openapi.player.models.LimitGroup

/** The limits of a limit group per period, in cents; null when the player set none. */
object PlayerLimits {
    fun currentDayLimit(group: LimitGroup) = group.dayLimit?.current
    fun remainingDayLimit(group: LimitGroup) = group.dayLimit?.remaining
    fun currentWeekLimit(group: LimitGroup) = group.weekLimit?.current
    fun remainingWeekLimit(group: LimitGroup) = group.weekLimit?.remaining
    fun currentMonthLimit(group: LimitGroup) = group.monthLimit?.current
    fun remainingMonthLimit(group: LimitGroup) = group.monthLimit?.remaining
}
