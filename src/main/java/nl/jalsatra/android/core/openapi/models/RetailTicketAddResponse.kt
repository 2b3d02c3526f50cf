package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

/**
 * Response object for adding a retail ticket
 *
 * @param barcode Barcode of the added ticket
 * @param subscriptionId Subscription id
 * @param retailerId Retailer id
 * @param productOrderId Product order id
 * @param productOrderPrice Price of product order
 * @param productOrderDiscount Discount for product order
 * @param startDrawDate Start draw date
 * @param endDrawDate End draw date
 * @param numberOfDraws Number of draws
 * @param numberOfDrawsRemaining Number of remaining draws
 * @param productOrderDrawResults Product order draw results
 * @param retailTicketId Retail ticket id
 * @param pouleGame Indicates if the response is related to a poule game ticket
 */
@Parcelize
data class RetailTicketAddResponse (

    @Json(name = "barcode")
    val barcode: String? = null,

    @Json(name = "subscriptionId")
    val subscriptionId: String? = null,

    @Json(name = "retailerId")
    val retailerId: String? = null,

    @Json(name = "productOrderId")
    val productOrderId: String? = null,

    @Json(name = "productOrderPrice")
    val productOrderPrice: Long? = null,

    @Json(name = "productOrderDiscount")
    val productOrderDiscount: Long? = null,

    @Json(name = "startDrawDate")
    val startDrawDate: LocalDate? = null,

    @Json(name = "endDrawDate")
    val endDrawDate: LocalDate? = null,

    @Json(name = "numberOfDraws")
    val numberOfDraws: Int? = null,

    @Json(name = "numberOfDrawsRemaining")
    val numberOfDrawsRemaining: Int? = null,

    @Json(name = "productOrderDrawResults")
    val productOrderDrawResults: Array<ProductOrderDrawResult>? = null,

    @Json(name = "ticketsWithResults")
    val ticketsWithResults: Array<TicketWithResults>? = null,

    @Json(name = "channel")
    val channel: ChannelType? = null,

    @Json(name = "retailTicketId")
    val retailTicketId: String? = null,

    @Json(name = "pouleGame")
    val pouleGame: Boolean? = null,

    @Json(name = "pouleGameTicketInformation")
    val pouleGameTicketInformation: PouleGameTicketInformation? = null

) : Parcelable {

    /**
     * Two responses are equal only when they share a runtime class and all sixteen properties
     * match in turn.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Also rejects a null other, whose javaClass is null and never equals this one's.
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail because the class check above has already passed.
        other as RetailTicketAddResponse

        if (barcode != other.barcode) return false
        if (subscriptionId != other.subscriptionId) return false
        if (retailerId != other.retailerId) return false
        if (productOrderId != other.productOrderId) return false
        if (productOrderPrice != other.productOrderPrice) return false
        if (productOrderDiscount != other.productOrderDiscount) return false
        if (startDrawDate != other.startDrawDate) return false
        if (endDrawDate != other.endDrawDate) return false
        if (numberOfDraws != other.numberOfDraws) return false
        if (numberOfDrawsRemaining != other.numberOfDrawsRemaining) return false
        if (!productOrderDrawResults.contentEquals(other.productOrderDrawResults)) return false
        if (!ticketsWithResults.contentEquals(other.ticketsWithResults)) return false
        if (channel != other.channel) return false
        if (retailTicketId != other.retailTicketId) return false
        if (pouleGame != other.pouleGame) return false
        if (pouleGameTicketInformation != other.pouleGameTicketInformation) return false

        return true
    }

    /**
     * Folds every property in declaration order with multiplier 31; Int overflow wraps silently.
     * For example, a previous result of 1 and a next hash of 5 give 31 * 1 + 5 = 36.
     */
    override fun hashCode(): Int {
        // Kotlin's hashCode() on a nullable value gives 0 for null, so a response with every
        // property null hashes to 0, and so does the default-constructed instance.
        var result = barcode.hashCode()
        result = 31 * result + subscriptionId.hashCode()
        result = 31 * result + retailerId.hashCode()
        result = 31 * result + productOrderId.hashCode()
        result = 31 * result + productOrderPrice.hashCode()
        result = 31 * result + productOrderDiscount.hashCode()
        result = 31 * result + startDrawDate.hashCode()
        result = 31 * result + endDrawDate.hashCode()
        result = 31 * result + numberOfDraws.hashCode()
        result = 31 * result + numberOfDrawsRemaining.hashCode()
        // Arrays add an element-wise hash, so two distinct arrays holding the same elements add
        // the same amount; a null array adds 0, like the nullable scalar properties.
        result = 31 * result + (productOrderDrawResults?.contentHashCode() ?: 0)
        result = 31 * result + (ticketsWithResults?.contentHashCode() ?: 0)
        result = 31 * result + channel.hashCode()
        result = 31 * result + retailTicketId.hashCode()
        result = 31 * result + pouleGame.hashCode()
        result = 31 * result + pouleGameTicketInformation.hashCode()
        return result
    }

}
