/*
 * Holds nine optional details about a subscription item version: registration partner and sales
 * channel identifiers and names, plus who last modified or mutated it and when. Moshi maps each
 * property to the JSON key given in its @Json annotation, and a missing key leaves the property
 * null. The class implements Parcelable by hand. writeToParcel writes the fields in constructor
 * order, and CREATOR reads them back in that same order, passing them by position to the
 * constructor. Any change to the property list must therefore be made in the constructor, the
 * writes and the reads together.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

data class EurojackpotSubscriptionItemVersionDetailsAllOf(

    @Json(name = "registrationPartnerId")
    val registrationPartnerId: java.util.UUID? = null,

    @Json(name = "registrationPartnerName")
    val registrationPartnerName: kotlin.String? = null,

    @Json(name = "salesChannelId")
    val salesChannelId: java.util.UUID? = null,

    @Json(name = "salesChannelAlias")
    val salesChannelAlias: kotlin.String? = null,

    @Json(name = "salesChannelName")
    val salesChannelName: kotlin.String? = null,

    @Json(name = "lastModifiedBy")
    val lastModifiedBy: kotlin.String? = null,

    @Json(name = "lastModifiedDate")
    val lastModifiedDate: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "lastMutationsBy")
    val lastMutationsBy: kotlin.String? = null,

    @Json(name = "lastMutationsDateTime")
    val lastMutationsDateTime: org.threeten.bp.OffsetDateTime? = null
) : android.os.Parcelable {

    /**
     * Prints every property by name; null properties appear as the text "null".
     */
    override fun toString(): String {
        return "EurojackpotSubscriptionItemVersionDetailsAllOf(" +
                "registrationPartnerId=$registrationPartnerId, " +
                "registrationPartnerName=$registrationPartnerName, " +
                "salesChannelId=$salesChannelId, " +
                "salesChannelAlias=$salesChannelAlias, " +
                "salesChannelName=$salesChannelName, " +
                "lastModifiedBy=$lastModifiedBy, " +
                "lastModifiedDate=$lastModifiedDate, " +
                "lastMutationsBy=$lastMutationsBy, " +
                "lastMutationsDateTime=$lastMutationsDateTime" +
                ")"
    }

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * UUID and OffsetDateTime values go through Java serialization via writeSerializable, and
     * strings go through writeString; both calls accept null. The call order is the wire format
     * that createFromParcel relies on.
     */
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeSerializable(this.registrationPartnerId)
        out.writeString(this.registrationPartnerName)
        out.writeSerializable(this.salesChannelId)
        out.writeString(this.salesChannelAlias)
        out.writeString(this.salesChannelName)
        out.writeString(this.lastModifiedBy)
        out.writeSerializable(this.lastModifiedDate)
        out.writeString(this.lastMutationsBy)
        out.writeSerializable(this.lastMutationsDateTime)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<nl.jalsatra.android.core.openapi.subscription.models.EurojackpotSubscriptionItemVersionDetailsAllOf> =
            object : android.os.Parcelable.Creator<nl.jalsatra.android.core.openapi.subscription.models.EurojackpotSubscriptionItemVersionDetailsAllOf> {
                // Reads back in exactly the order writeToParcel wrote, casting each serialized
                // value to its nullable type. Because six of the arguments share a type in pairs
                // of String, a reordering would not fail to compile; it would silently swap
                // values.
                override fun createFromParcel(parcel: android.os.Parcel): nl.jalsatra.android.core.openapi.subscription.models.EurojackpotSubscriptionItemVersionDetailsAllOf =
                    nl.jalsatra.android.core.openapi.subscription.models.EurojackpotSubscriptionItemVersionDetailsAllOf(
                        parcel.readSerializable() as java.util.UUID?,
                        parcel.readString(),
                        parcel.readSerializable() as java.util.UUID?,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
                        parcel.readString(),
                        parcel.readSerializable() as org.threeten.bp.OffsetDateTime?
                    )

                // Returns an array of the requested size filled with nulls, for the framework to
                // fill.
                override fun newArray(size: Int): Array<nl.jalsatra.android.core.openapi.subscription.models.EurojackpotSubscriptionItemVersionDetailsAllOf?> =
                    arrayOfNulls(size)
            }
    }
}
