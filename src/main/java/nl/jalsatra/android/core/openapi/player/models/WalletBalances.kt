package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * The balances of a player's wallet in cents: the online balance that orders are paid from, the
 * cash balance (prizes to collect) and the bonus part of the balance.
 */
data class WalletBalances(
    @Json(name = "balance") val balance: Long? = null,
    @Json(name = "cashBalance") val cashBalance: Long? = null,
    @Json(name = "bonusBalance") val bonusBalance: Long? = null
)
