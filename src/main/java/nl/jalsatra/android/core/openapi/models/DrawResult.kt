/*
 * Holds one draw's outcome, decoded by Moshi using the JSON names in the annotations, and converts
 * it to and from an Android Parcel. writeToParcel emits the fields in declaration order. Each
 * nullable field other than the string and the date first gets an int flag, 0 when absent and 1
 * when present. Creator.createFromParcel reads them back in the same order, so the two methods
 * must always change together.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Draw result.
 */


data class DrawResult (
    @Json(name="drawId") val drawId: kotlin.String? = null,
    @Json(name="drawType") val drawType: DrawType? = null,
    @Json(name="drawDateTime") val drawDateTime: OffsetDateTime? = null,
    @Json(name="drawStatus") val drawStatus: DrawStatusType? = null,
    @Json(name="result") val result: DrawnNumbers? = null,
    @Json(name="winnings") val winnings: kotlin.Array<PrizeCategoryWinnings>? = null,
    @Json(name="dutchWinners") val dutchWinners: kotlin.Long? = null,
    @Json(name="europeanWinners") val europeanWinners: kotlin.Long? = null,
    @Json(name="grossDutchWinnings") val grossDutchWinnings: kotlin.Long? = null,
    @Json(name="grossEuropeanWinnings") val grossEuropeanWinnings: kotlin.Long? = null,
    @Json(name="jackpotWinners") val jackpotWinners: kotlin.Int? = null,
    @Json(name="jackpotAmountGross") val jackpotAmountGross: kotlin.Long? = null
) : Parcelable {


    /**
     * Nested values delegate to their own writeToParcel, so the DrawnNumbers and
     * PrizeCategoryWinnings creators must read exactly what those methods write, or every later
     * field is read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags : Int) {
        // No flag is needed here because writeString records null itself and readString returns
        // it.
        out.writeString(drawId)
        if(drawType == null)
            out.writeInt(0)
        else
        {
            out.writeInt(1)
            // Enums are written by constant name and read back with valueOf, so both sides need
            // the same constant names; valueOf throws IllegalArgumentException on an unknown name.
            out.writeString(drawType.name)
        }
        // OffsetDateTime is written as a Java Serializable, which also stores null without a
        // separate flag.
        out.writeSerializable(drawDateTime)
        if(drawStatus == null)
            out.writeInt(0)
        else
        {
            out.writeInt(1)
            out.writeString(drawStatus.name)
        }
        if(result == null)
            out.writeInt(0)
        else
        {
            out.writeInt(1)
            result.writeToParcel(out, flags)
        }
        if(winnings == null)
            out.writeInt(0)
        else
        {
            out.writeInt(1)
            // The length comes before the elements so the reader knows how many to decode: two
            // winnings write 1, then 2, then both entries, while null writes only 0.
            out.writeInt(winnings.size)
            for (winning in winnings)
            {
                winning.writeToParcel(out, flags)
            }
        }
        if(dutchWinners == null)
            out.writeInt(0)
        else
        {
            out.writeInt(1)
            out.writeLong(dutchWinners)
        }
        if(europeanWinners == null)
            out.writeInt(0)
        else
        {
            out.writeInt(1)
            out.writeLong(europeanWinners)
        }
        if(grossDutchWinnings == null)
            out.writeInt(0)
        else
        {
            out.writeInt(1)
            out.writeLong(grossDutchWinnings)
        }
        if(grossEuropeanWinnings == null)
            out.writeInt(0)
        else
        {
            out.writeInt(1)
            out.writeLong(grossEuropeanWinnings)
        }
        if(jackpotWinners == null)
            out.writeInt(0)
        else
        {
            out.writeInt(1)
            out.writeInt(jackpotWinners)
        }
        if(jackpotAmountGross == null)
            out.writeInt(0)
        else
        {
            out.writeInt(1)
            out.writeLong(jackpotAmountGross)
        }

    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<DrawResult> {
        /**
         * Kotlin evaluates named arguments in the order they are written, and this order mirrors
         * writeToParcel, so reordering them corrupts the result. Array(n) runs its initializer
         * from index 0 upward, so winnings come back in their original order.
         */
        override fun createFromParcel(parcel: Parcel): DrawResult =
            DrawResult(
                drawId = parcel.readString(),
                drawType = if (parcel.readInt() == 0) null else   DrawType.valueOf(parcel.readString()!!),
                drawDateTime = parcel.readSerializable() as OffsetDateTime?,
                drawStatus = if (parcel.readInt() == 0) null else   DrawStatusType.valueOf(parcel.readString()!!),
                result = if (parcel.readInt() == 0) null else DrawnNumbers.CREATOR.createFromParcel(parcel),
                winnings = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { PrizeCategoryWinnings.CREATOR.createFromParcel(parcel) },
                dutchWinners = if (parcel.readInt() == 0) null else   parcel.readLong(),
                europeanWinners = if (parcel.readInt() == 0) null else   parcel.readLong(),
                grossDutchWinnings = if (parcel.readInt() == 0) null else   parcel.readLong(),
                grossEuropeanWinnings = if (parcel.readInt() == 0) null else   parcel.readLong(),
                jackpotWinners = if (parcel.readInt() == 0) null else   parcel.readInt(),
                jackpotAmountGross = if (parcel.readInt() == 0) null else   parcel.readLong()
            )

        override fun newArray(size: Int): kotlin.Array<DrawResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DrawResult> = Creator()
    }
}
