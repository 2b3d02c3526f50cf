/*
 * Holds one product order's draw results as a value object that can cross Android component
 * boundaries inside a Parcel. The data class carries order identifiers, price and discount, draw
 * dates and counts, plus arrays of per-draw and per-ticket results. Equality, hashing and printing
 * are written by hand so that the arrays are compared, hashed and printed by content rather than
 * by reference. writeToParcel and ProductOrderResultsCreator.createFromParcel must stay in
 * lockstep: most nullable fields are preceded by an int presence flag, and the reader consumes
 * fields in exactly the order the writer emits them.
 */
package nl.jalsatra.android.core.api.productorder

import android.os.Parcel
import android.os.Parcelable

import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.models.PouleGameTicketInformation
import nl.jalsatra.android.core.openapi.models.ProductOrderDrawResult
import nl.jalsatra.android.core.openapi.models.TicketWithResults

import org.threeten.bp.LocalDate

/**
 * Most fields default to null so callers can leave them out. numberOfDraws is the only required
 * Int.
 */
data class ProductOrderResults(
    val barcode: String?,
    val subscriptionId: String?,
    val retailerId: String? = null,
    val productOrderId: String?,
    val productOrderPrice: Long?,
    val productOrderDiscount: Long? = null,
    val startDrawDate: LocalDate? = null,
    val endDrawDate: LocalDate? = null,
    val numberOfDraws: Int,
    val numberOfDrawsRemaining: Int? = null,
    val productOrderDrawResults: Array<ProductOrderDrawResult>? = null,
    val ticketsWithResults: Array<TicketWithResults>? = null,
    val channel: ChannelType? = null,
    val retailTicketId: String? = null,
    val pouleGame: Boolean? = null,
    val pouleGameTicketInformation: PouleGameTicketInformation? = null,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Checks the total numberOfDraws, not numberOfDrawsRemaining, so an order whose draws have all
     * taken place still returns true.
     */
    fun hasDraws(): Boolean {
        return (numberOfDraws > 0)
    }

    // retailTicketId, pouleGame and pouleGameTicketInformation are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and objects of any other type before the
        // unchecked cast below.
        if (javaClass != other?.javaClass) return false

        other as ProductOrderResults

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
        // contentEquals on nullable arrays treats two nulls as equal but a null array and an empty
        // array as different.
        if (!productOrderDrawResults.contentEquals(other.productOrderDrawResults)) return false
        if (!ticketsWithResults.contentEquals(other.ticketsWithResults)) return false
        if (channel != other.channel) return false

        return true
    }

    /**
     * Uses exactly the fields that equals compares, so objects that are equal also get equal
     * hashes even when their three excluded fields differ.
     */
    override fun hashCode(): Int {
        // hashCode on a nullable value resolves to Kotlin's Any?.hashCode extension, which yields
        // 0 for null, matching the ?: 0 pattern further down.
        var result = barcode.hashCode()
        result = 31 * result + subscriptionId.hashCode()
        result = 31 * result + retailerId.hashCode()
        result = 31 * result + productOrderId.hashCode()
        result = 31 * result + productOrderPrice.hashCode()
        result = 31 * result + productOrderDiscount.hashCode()
        result = 31 * result + startDrawDate.hashCode()
        result = 31 * result + endDrawDate.hashCode()
        // A non-null Int's hash is its own value, so it is added directly.
        result = 31 * result + numberOfDraws
        result = 31 * result + (numberOfDrawsRemaining ?: 0)
        result = 31 * result + (productOrderDrawResults?.contentHashCode() ?: 0)
        result = 31 * result + (ticketsWithResults?.contentHashCode() ?: 0)
        result = 31 * result + (channel?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the three fields that equals ignores, so two equal objects can produce different
     * strings.
     */
    override fun toString(): String {
        // contentToString prints array elements, or the text null for a null array.
        return "ProductOrderResults(barcode=$barcode, subscriptionId=$subscriptionId, retailerId=$retailerId, " +
            "productOrderId=$productOrderId, productOrderPrice=$productOrderPrice, " +
            "productOrderDiscount=$productOrderDiscount, startDrawDate=$startDrawDate, " +
            "endDrawDate=$endDrawDate, numberOfDraws=$numberOfDraws, " +
            "numberOfDrawsRemaining=$numberOfDrawsRemaining, " +
            "productOrderDrawResults=${productOrderDrawResults.contentToString()}, " +
            "ticketsWithResults=${ticketsWithResults.contentToString()}, channel=$channel, retailTicketId=$retailTicketId, pouleGame=$pouleGame, pouleGameTicketInformation=$pouleGameTicketInformation" +
            ")"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(barcode)
        out.writeString(subscriptionId)
        out.writeString(retailerId)
        out.writeString(productOrderId)
        // Presence flag pattern: a price of 250 is written as int 1 followed by long 250. A null
        // price is written as a single int 0, and the reader then skips the long.
        when (productOrderPrice) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeLong(productOrderPrice)
            }
        }
        when (productOrderDiscount) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeLong(productOrderDiscount)
            }
        }
        // LocalDate goes through Java serialization, and a null date is written as a null
        // serializable. There is no separate flag for it.
        out.writeSerializable(startDrawDate)
        out.writeSerializable(endDrawDate)
        out.writeInt(numberOfDraws)
        when (numberOfDrawsRemaining) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(numberOfDrawsRemaining)
            }
        }
        when (productOrderDrawResults) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                val _productOrderDrawResults = productOrderDrawResults
                // The element count comes first so the reader can size the array before reading
                // the elements.
                out.writeInt(_productOrderDrawResults.size)
                for (i in _productOrderDrawResults.indices) {
                    // Elements are written back to back without per-element null flags, so every
                    // element must be non-null.
                    _productOrderDrawResults[i].writeToParcel(out, flags)
                }
            }
        }
        when (ticketsWithResults) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                val _ticketsWithResults = ticketsWithResults
                out.writeInt(_ticketsWithResults.size)
                for (i in _ticketsWithResults.indices) {
                    _ticketsWithResults[i].writeToParcel(out, flags)
                }
            }
        }
        when (channel) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                // The channel is stored by its enum constant name. A name that ChannelType does
                // not contain makes enumValueOf throw when the parcel is read.
                out.writeString(channel.name)
            }
        }
        out.writeString(retailTicketId)
        when (pouleGame) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                // Two ints encode the tri-state value: null is 0; false is 1 followed by 0; true
                // is 1 followed by 1.
                out.writeInt(if (pouleGame) 1 else 0)
            }
        }
        when (pouleGameTicketInformation) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                pouleGameTicketInformation.writeToParcel(out, flags)
            }
        }
    }

    class ProductOrderResultsCreator : Parcelable.Creator<ProductOrderResults> {
        /**
         * The named arguments are evaluated top to bottom, so each read consumes the parcel in the
         * same order that writeToParcel wrote it.
         */
        override fun createFromParcel(parcel: Parcel): ProductOrderResults {
            return ProductOrderResults(
                barcode = parcel.readString(),
                subscriptionId = parcel.readString(),
                retailerId = parcel.readString(),
                productOrderId = parcel.readString(),
                productOrderPrice = parcel.run { if (readInt() == 0) null else readLong() },
                productOrderDiscount = parcel.run { if (readInt() == 0) null else readLong() },
                startDrawDate = parcel.readSerializable() as LocalDate?,
                endDrawDate = parcel.readSerializable() as LocalDate?,
                numberOfDraws = parcel.readInt(),
                numberOfDrawsRemaining = parcel.run { if (readInt() == 0) null else readInt() },
                productOrderDrawResults = parcel.run {
                    if (readInt() == 0) {
                        null
                    } else {
                        // Array reads the count once, then runs the initializer once per index in
                        // order. Each call consumes one element from the parcel.
                        Array(readInt()) {
                            ProductOrderDrawResult.CREATOR.createFromParcel(parcel)
                        }
                    }
                },
                ticketsWithResults = parcel.run {
                    if (readInt() == 0) {
                        null
                    } else {
                        Array(readInt()) {
                            TicketWithResults.CREATOR.createFromParcel(parcel)
                        }
                    }
                },
                channel = parcel.run { if (readInt() == 0) null else enumValueOf<ChannelType>(readString()!!) },
                retailTicketId = parcel.readString(),
                pouleGame = parcel.run { if (readInt() == 0) null else readInt() != 0 },
                pouleGameTicketInformation = parcel.run { if (readInt() == 0) null else PouleGameTicketInformation.CREATOR.createFromParcel(parcel)}
            )
        }

        /**
         * Supplies the typed array that the Parcelable framework needs when it reads a list of
         * these objects.
         */
        override fun newArray(size: Int): Array<ProductOrderResults?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOrderResults> = ProductOrderResultsCreator()
    }
}
