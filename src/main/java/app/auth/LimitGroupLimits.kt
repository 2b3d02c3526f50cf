/*
 * Extension functions that ask a LimitGroup for its current and remaining day, week and month
 * limits. Each one forwards to the matching PlayerLimits function with the group itself.
 */
package app.auth

import auth.player.PlayerLimits
import nl.jalsatra.android.core.openapi.player.models.LimitGroup

fun LimitGroup.currentDayLimit() = PlayerLimits.currentDayLimit(this)
fun LimitGroup.remainingDayLimit() = PlayerLimits.remainingDayLimit(this)
fun LimitGroup.currentWeekLimit() = PlayerLimits.currentWeekLimit(this)
fun LimitGroup.remainingWeekLimit() = PlayerLimits.remainingWeekLimit(this)
fun LimitGroup.currentMonthLimit() = PlayerLimits.currentMonthLimit(this)
fun LimitGroup.remainingMonthLimit() = PlayerLimits.remainingMonthLimit(this)
