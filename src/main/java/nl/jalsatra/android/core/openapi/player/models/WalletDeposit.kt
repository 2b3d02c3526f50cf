package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** A request to top up the wallet with amount cents through the chosen bank or card. */
data class WalletDepositRequest(
    @Json(name = "amount") val amount: Long,
    @Json(name = "paymentMethod") val paymentMethod: String,
    @Json(name = "issuer") val issuer: String? = null
)

/** A deposit and the state of its payment; the balance grows once it is PAID. */
data class WalletDeposit(
    @Json(name = "depositId") val depositId: String,
    @Json(name = "amount") val amount: Long,
    @Json(name = "bonusAmount") val bonusAmount: Long? = null,
    @Json(name = "status") val status: Status,
    @Json(name = "paymentUrl") val paymentUrl: String? = null
) {
    enum class Status { PENDING, PAID, CANCELLED }
}
