/*
 * Carries optional main numbers, bonus numbers and playing days for a ticket preference. When the
 * playing-days key is absent from the JSON, it defaults to Friday only. toString prints array
 * contents rather than array identities. The Parcel format writes each array as a presence flag,
 * then its size, then its elements. createFromParcel mirrors that sequence field by field, so the
 * write and read blocks must change together.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

data class EurojackpotThirdPartyTicketPreferencesCreateInput(

    @Json(name = "numbers")
    val numbers: kotlin.Array<kotlin.Int>? = null,

    @Json(name = "bonusNumbers")
    val bonusNumbers: kotlin.Array<kotlin.Int>? = null,

    @Json(name = "playingDays")
    val playingDays: kotlin.Array<PlayingDays>? = arrayOf<PlayingDays>(PlayingDays.FRI)
) : android.os.Parcelable {

    /**
     * Values: TUE,FRI
     */
    enum class PlayingDays(val value: String) {

        /**
         * The Moshi JSON name and value are both "TUE", while the Parcel code stores the enum
         * constant's name.
         */
        @Json(name = "TUE")
        TUE("TUE"),

        @Json(name = "FRI")
        FRI("FRI")
    }

    override fun toString(): String {
        return "EurojackpotThirdPartyTicketPreferencesCreateInput(" +
                "numbers=${numbers?.contentToString()}, " +
                "bonusNumbers=${bonusNumbers?.contentToString()}, " +
                "playingDays=${playingDays?.contentToString()}" +
                ")"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        // A null array writes only 0. Otherwise it writes 1, the size, then each element; for
        // example, [3, 7] writes 1, 2, 3, 7. An empty array writes 1, 0, which keeps it distinct
        // from null.
        if (numbers == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(numbers.size)
            numbers.forEach { out.writeInt(it) }
        }
        if (bonusNumbers == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(bonusNumbers.size)
            bonusNumbers.forEach { out.writeInt(it) }
        }
        if (playingDays == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(playingDays.size)
            // Days are stored by enum name so that valueOf can restore them.
            playingDays.forEach { out.writeString(it.name) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<nl.jalsatra.android.core.openapi.subscription.models.EurojackpotThirdPartyTicketPreferencesCreateInput> =
            object : android.os.Parcelable.Creator<nl.jalsatra.android.core.openapi.subscription.models.EurojackpotThirdPartyTicketPreferencesCreateInput> {
                // The arguments are evaluated left to right. For each one, the flag is read first,
                // and then the Array constructor reads the size before its lambda reads the
                // elements in index order.
                override fun createFromParcel(parcel: android.os.Parcel): nl.jalsatra.android.core.openapi.subscription.models.EurojackpotThirdPartyTicketPreferencesCreateInput =
                    nl.jalsatra.android.core.openapi.subscription.models.EurojackpotThirdPartyTicketPreferencesCreateInput(
                        if (parcel.readInt() == 0) null else Array<kotlin.Int>(parcel.readInt()) { parcel.readInt() },
                        if (parcel.readInt() == 0) null else Array<kotlin.Int>(parcel.readInt()) { parcel.readInt() },
                        if (parcel.readInt() == 0) null else Array<nl.jalsatra.android.core.openapi.subscription.models.EurojackpotThirdPartyTicketPreferencesCreateInput.PlayingDays>(
                            parcel.readInt()
                        ) {
                            // valueOf throws IllegalArgumentException for a name that is not TUE
                            // or FRI, and the !! throws if the string read is null.
                            nl.jalsatra.android.core.openapi.subscription.models.EurojackpotThirdPartyTicketPreferencesCreateInput.PlayingDays.valueOf(
                                parcel.readString()!!
                            )
                        }
                    )

                // Returns a null-filled array of the given size.
                override fun newArray(size: Int): Array<nl.jalsatra.android.core.openapi.subscription.models.EurojackpotThirdPartyTicketPreferencesCreateInput?> =
                    arrayOfNulls(size)
            }
    }
}
