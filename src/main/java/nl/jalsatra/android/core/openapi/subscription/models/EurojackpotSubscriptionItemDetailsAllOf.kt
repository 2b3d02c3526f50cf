/*
 * A Moshi-mapped data class holding subscription item details for one sales channel: a required
 * salesChannelId and seventeen optional fields for versions, the last mutation, the registration
 * partner, sales and cancellation channels, and audit stamps. One field is an Array, so equals,
 * hashCode and toString are overridden to compare, hash and print its elements rather than the
 * array reference. It is also Parcelable: writeToParcel writes the fields in a fixed order and the
 * nested Creator reads them back in that same order, so any field added, removed or reordered must
 * be changed in both places.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime
import java.util.UUID

/**
 * Only salesChannelId has no default, so it is the one value every constructor call must supply;
 * the other fields default to null when absent.
 */
data class EurojackpotSubscriptionItemDetailsAllOf(
    @Json(name = "salesChannelId")
    val salesChannelId: UUID,
    @Json(name = "subscriptionItemVersions")
    val subscriptionItemVersions: Array<EurojackpotSubscriptionItemVersionDetails>? = null,
    @Json(name = "lastMutation")
    val lastMutation: SubscriptionItemMutation? = null,
    @Json(name = "lastMutationBy")
    val lastMutationBy: String? = null,
    @Json(name = "lastMutationDateTime")
    val lastMutationDateTime: OffsetDateTime? = null,
    @Json(name = "registrationPartnerId")
    val registrationPartnerId: UUID? = null,
    @Json(name = "registrationPartnerName")
    val registrationPartnerName: String? = null,
    @Json(name = "salesChannelAlias")
    val salesChannelAlias: String? = null,
    @Json(name = "salesChannelName")
    val salesChannelName: String? = null,
    @Json(name = "cancellationSalesChannelId")
    val cancellationSalesChannelId: UUID? = null,
    @Json(name = "cancellationSalesChannelAlias")
    val cancellationSalesChannelAlias: String? = null,
    @Json(name = "cancellationSalesChannelName")
    val cancellationSalesChannelName: String? = null,
    @Json(name = "createdBy")
    val createdBy: String? = null,
    @Json(name = "createdDate")
    val createdDate: OffsetDateTime? = null,
    @Json(name = "modifiedBy")
    val modifiedBy: String? = null,
    @Json(name = "modifiedDate")
    val modifiedDate: OffsetDateTime? = null,
    @Json(name = "lastModifiedBy")
    val lastModifiedBy: String? = null,
    @Json(name = "lastModifiedDate")
    val lastModifiedDate: OffsetDateTime? = null
) : Parcelable {

    // Returning 0 marks that the parceled data carries no special objects such as file
    // descriptors; writeToParcel only writes ints, strings, serializables and nested parcelables.
    override fun describeContents(): Int {
        return 0
    }

    // Checks every constructor field in declaration order and returns false at the first mismatch;
    // the array is the one field not compared with plain inequality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is EurojackpotSubscriptionItemDetailsAllOf) return false

        if (this.salesChannelId != other.salesChannelId) {
            return false
        }
        // contentEquals compares the arrays element by element, so two distinct arrays with equal
        // items in the same order match; two null arrays are equal, but a null array and an empty
        // one are not.
        if (!(this.subscriptionItemVersions contentEquals other.subscriptionItemVersions)) {
            return false
        }
        if (this.lastMutation != other.lastMutation) {
            return false
        }
        if (this.lastMutationBy != other.lastMutationBy) {
            return false
        }
        if (this.lastMutationDateTime != other.lastMutationDateTime) {
            return false
        }
        if (this.registrationPartnerId != other.registrationPartnerId) {
            return false
        }
        if (this.registrationPartnerName != other.registrationPartnerName) {
            return false
        }
        if (this.salesChannelAlias != other.salesChannelAlias) {
            return false
        }
        if (this.salesChannelName != other.salesChannelName) {
            return false
        }
        if (this.cancellationSalesChannelId != other.cancellationSalesChannelId) {
            return false
        }
        if (this.cancellationSalesChannelAlias != other.cancellationSalesChannelAlias) {
            return false
        }
        if (this.cancellationSalesChannelName != other.cancellationSalesChannelName) {
            return false
        }
        if (this.createdBy != other.createdBy) {
            return false
        }
        if (this.createdDate != other.createdDate) {
            return false
        }
        if (this.modifiedBy != other.modifiedBy) {
            return false
        }
        if (this.modifiedDate != other.modifiedDate) {
            return false
        }
        if (this.lastModifiedBy != other.lastModifiedBy) {
            return false
        }
        if (this.lastModifiedDate != other.lastModifiedDate) {
            return false
        }
        return true
    }

    // Stays consistent with equals by hashing the array by content and letting each null field add
    // 0, folding fields with a multiplier of 31 in Int arithmetic that wraps on overflow; for
    // example, with every optional field null, the result is salesChannelId.hashCode() multiplied
    // by 31 seventeen times.
    override fun hashCode(): Int {
        var result = salesChannelId.hashCode()
        // A null array adds 0 while an empty array adds 1, the content hash of zero elements,
        // which matches equals treating null and empty as different.
        result = 31 * result + (subscriptionItemVersions?.contentHashCode() ?: 0)
        result = 31 * result + (lastMutation?.hashCode() ?: 0)
        result = 31 * result + (lastMutationBy?.hashCode() ?: 0)
        result = 31 * result + (lastMutationDateTime?.hashCode() ?: 0)
        result = 31 * result + (registrationPartnerId?.hashCode() ?: 0)
        result = 31 * result + (registrationPartnerName?.hashCode() ?: 0)
        result = 31 * result + (salesChannelAlias?.hashCode() ?: 0)
        result = 31 * result + (salesChannelName?.hashCode() ?: 0)
        result = 31 * result + (cancellationSalesChannelId?.hashCode() ?: 0)
        result = 31 * result + (cancellationSalesChannelAlias?.hashCode() ?: 0)
        result = 31 * result + (cancellationSalesChannelName?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (modifiedBy?.hashCode() ?: 0)
        result = 31 * result + (modifiedDate?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedBy?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        return result
    }

    // Follows the usual data class text format, but prints the array's elements through
    // contentToString; a null array and any null field print as "null".
    override fun toString(): String {
        return buildString {
            append("EurojackpotSubscriptionItemDetailsAllOf(")
            append("salesChannelId=").append(salesChannelId).append(", ")
            append("subscriptionItemVersions=").append(subscriptionItemVersions.contentToString()).append(", ")
            append("lastMutation=").append(lastMutation).append(", ")
            append("lastMutationBy=").append(lastMutationBy).append(", ")
            append("lastMutationDateTime=").append(lastMutationDateTime).append(", ")
            append("registrationPartnerId=").append(registrationPartnerId).append(", ")
            append("registrationPartnerName=").append(registrationPartnerName).append(", ")
            append("salesChannelAlias=").append(salesChannelAlias).append(", ")
            append("salesChannelName=").append(salesChannelName).append(", ")
            append("cancellationSalesChannelId=").append(cancellationSalesChannelId).append(", ")
            append("cancellationSalesChannelAlias=").append(cancellationSalesChannelAlias).append(", ")
            append("cancellationSalesChannelName=").append(cancellationSalesChannelName).append(", ")
            append("createdBy=").append(createdBy).append(", ")
            append("createdDate=").append(createdDate).append(", ")
            append("modifiedBy=").append(modifiedBy).append(", ")
            append("modifiedDate=").append(modifiedDate).append(", ")
            append("lastModifiedBy=").append(lastModifiedBy).append(", ")
            append("lastModifiedDate=").append(lastModifiedDate)
            append(")")
        }
    }

    // The read side depends entirely on this order and on the 0/1 presence markers; no field names
    // or type tags are written.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // UUID is Serializable, so it goes through the generic serializable path rather than a
        // dedicated writer.
        out.writeSerializable(this.salesChannelId)
        // A 0 marker means null; a 1 marker is followed by the element count and then each element
        // written inline by its own writeToParcel, with no class name, so the reader must know the
        // element type.
        if (this.subscriptionItemVersions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.subscriptionItemVersions.size)
            this.subscriptionItemVersions.forEach { it.writeToParcel(out, flags) }
        }
        // The enum constant is stored by name behind a presence marker, so reading depends on the
        // constant name still existing in SubscriptionItemMutation.
        if (this.lastMutation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(this.lastMutation.name)
        }
        // writeString and writeSerializable accept null themselves, so the remaining nullable
        // fields need no separate marker.
        out.writeString(this.lastMutationBy)
        out.writeSerializable(this.lastMutationDateTime)
        out.writeSerializable(this.registrationPartnerId)
        out.writeString(this.registrationPartnerName)
        out.writeString(this.salesChannelAlias)
        out.writeString(this.salesChannelName)
        out.writeSerializable(this.cancellationSalesChannelId)
        out.writeString(this.cancellationSalesChannelAlias)
        out.writeString(this.cancellationSalesChannelName)
        out.writeString(this.createdBy)
        out.writeSerializable(this.createdDate)
        out.writeString(this.modifiedBy)
        out.writeSerializable(this.modifiedDate)
        out.writeString(this.lastModifiedBy)
        out.writeSerializable(this.lastModifiedDate)
    }
    
    // Rebuilds an instance from a parcel produced by writeToParcel.
    class Creator : Parcelable.Creator<EurojackpotSubscriptionItemDetailsAllOf> {

        /**
         * Kotlin evaluates named arguments in the order they are written at the call site, so the
         * reads below run top to bottom and line up with the writes in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): EurojackpotSubscriptionItemDetailsAllOf {
            return EurojackpotSubscriptionItemDetailsAllOf(
                salesChannelId = parcel.readSerializable() as UUID,
                subscriptionItemVersions = if (parcel.readInt() == 0) { null } else { Array(parcel.readInt()) { EurojackpotSubscriptionItemVersionDetails.CREATOR.createFromParcel(parcel) } },
                lastMutation = if (parcel.readInt() == 0) {
                    null
                } else {
                    // A 1 marker is always followed by the constant's name, hence the non-null
                    // assertion; valueOf throws IllegalArgumentException if that name does not
                    // match a current constant.
                    SubscriptionItemMutation.valueOf(parcel.readString()!!)
                },
                lastMutationBy = parcel.readString(),
                lastMutationDateTime = parcel.readSerializable() as OffsetDateTime?,
                registrationPartnerId = parcel.readSerializable() as UUID?,
                registrationPartnerName = parcel.readString(),
                salesChannelAlias = parcel.readString(),
                salesChannelName = parcel.readString(),
                cancellationSalesChannelId = parcel.readSerializable() as UUID?,
                cancellationSalesChannelAlias = parcel.readString(),
                cancellationSalesChannelName = parcel.readString(),
                createdBy = parcel.readString(),
                createdDate = parcel.readSerializable() as OffsetDateTime?,
                modifiedBy = parcel.readString(),
                modifiedDate = parcel.readSerializable() as OffsetDateTime?,
                lastModifiedBy = parcel.readString(),
                lastModifiedDate = parcel.readSerializable() as OffsetDateTime?
            )
        }

        /**
         * Supplies a null-filled typed array of the requested size, for use when a parcel holds an
         * array of these objects.
         */
        override fun newArray(size: Int): Array<EurojackpotSubscriptionItemDetailsAllOf?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EurojackpotSubscriptionItemDetailsAllOf> = Creator()
    }
}
