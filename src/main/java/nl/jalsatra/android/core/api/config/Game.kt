/*
 * Holds one game's settings as read from JSON by a Moshi-generated adapter, and serves the deposit
 * options, disclaimer and license through GameConfig. Because walletDepositOptions is an array,
 * the data class's equals and hashCode are written by hand so that two configs with the same
 * content are equal and hash alike. Both methods walk the same fields in the same order.
 * orderLimit gives a fallback when the per-order maximum is absent.
 */
package nl.jalsatra.android.core.api.config

import com.squareup.moshi.JsonClass
import config.model.DrawSchedule
import config.GameConfig

/**
 * With generated adapters, a nullable field missing from the JSON becomes null, while a missing
 * non-null field without a default makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class Game(
    val homeEntry1: HomeEntry,
    val homeEntry2: HomeEntry,
    val homeEntry3: HomeEntry,
    val drawResultsInterval: Long,
    val ticketPrice: Int,
    val minimalJackpot: Long,
    val defaultTicketAmount: Int,
    val maxTicketsPerOrder: Int,
    val maxTicketsPerOrderRetail: Int,
    val maxDrawsPerOrderRetail: Int,
    val weeksOption1: Int,
    val weeksOption2: Int,
    val maxDraws: Int,
    val countdownInterval: Int,
    override val walletDepositOptions: Array<Int>,
    override val disclaimer: String,
    val poolGameDisclaimer: String,
    val gamblingTax: String,
    override val license: String,
    val maxAmountPerOrder: Long?,
    val vouchersEnabled: Boolean?,
    val draws: DrawSchedule
) : GameConfig {
    /**
     * A null maxAmountPerOrder, for example when its key is absent, yields 10000, while a set
     * value such as 5000 is returned unchanged.
     */
    val orderLimit: Long
        get() = maxAmountPerOrder ?: 10_000L

    // Compares the deposit options by content rather than by array reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null javaClass here, so comparing with null returns false.
        if (javaClass != other?.javaClass) return false

        other as Game

        if (homeEntry1 != other.homeEntry1) return false
        if (homeEntry2 != other.homeEntry2) return false
        if (homeEntry3 != other.homeEntry3) return false
        if (drawResultsInterval != other.drawResultsInterval) return false
        if (ticketPrice != other.ticketPrice) return false
        if (minimalJackpot != other.minimalJackpot) return false
        if (defaultTicketAmount != other.defaultTicketAmount) return false
        if (maxTicketsPerOrder != other.maxTicketsPerOrder) return false
        if (maxTicketsPerOrderRetail != other.maxTicketsPerOrderRetail) return false
        if (maxDrawsPerOrderRetail != other.maxDrawsPerOrderRetail) return false
        if (weeksOption1 != other.weeksOption1) return false
        if (weeksOption2 != other.weeksOption2) return false
        if (maxDraws != other.maxDraws) return false
        if (countdownInterval != other.countdownInterval) return false
        if (!walletDepositOptions.contentEquals(other.walletDepositOptions)) return false
        if (disclaimer != other.disclaimer) return false
        if (poolGameDisclaimer != other.poolGameDisclaimer) return false
        if (gamblingTax != other.gamblingTax) return false
        if (license != other.license) return false
        // Nullable fields count as equal when both sides are null.
        if (maxAmountPerOrder != other.maxAmountPerOrder) return false
        if (vouchersEnabled != other.vouchersEnabled) return false
        return draws == other.draws
    }

    /**
     * Must cover the same fields as equals, or two equal configs could hash differently. Int
     * fields are added directly because an Int's hash is its own value.
     */
    override fun hashCode(): Int {
        var result = homeEntry1.hashCode()
        result = 31 * result + homeEntry2.hashCode()
        result = 31 * result + homeEntry3.hashCode()
        result = 31 * result + drawResultsInterval.hashCode()
        result = 31 * result + ticketPrice
        result = 31 * result + minimalJackpot.hashCode()
        result = 31 * result + defaultTicketAmount
        result = 31 * result + maxTicketsPerOrder
        result = 31 * result + maxTicketsPerOrderRetail
        result = 31 * result + maxDrawsPerOrderRetail
        result = 31 * result + weeksOption1
        result = 31 * result + weeksOption2
        result = 31 * result + maxDraws
        result = 31 * result + countdownInterval
        // Matches the contentEquals check in equals, since a reference-based hash would differ for
        // arrays with equal contents.
        result = 31 * result + walletDepositOptions.contentHashCode()
        result = 31 * result + disclaimer.hashCode()
        result = 31 * result + poolGameDisclaimer.hashCode()
        result = 31 * result + gamblingTax.hashCode()
        result = 31 * result + license.hashCode()
        // A null value contributes 0 to the hash.
        result = 31 * result + (maxAmountPerOrder?.hashCode() ?: 0)
        result = 31 * result + (vouchersEnabled?.hashCode() ?: 0)
        result = 31 * result + draws.hashCode()
        return result
    }

    /**
     * Pairs a ticket amount with its total price. Its generated equals and hashCode compare both
     * values, and Game's equality relies on them.
     */
    data class HomeEntry(
        val ticketAmount: Int,
        val totalPrice: Int
    )
}
