/*
 * Pairs a draw result with its winnings and parcels them as two optional nested values, each
 * preceded by an int flag, 0 when absent and 1 when present. Creator reads the flags and nested
 * objects back in the order they are written.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Draw result and winnings.
 */


data class DrawResultAndWinnings (
    @Json(name="drawResult") val drawResult: DrawResultAndWinningsDrawResult? = null,
    @Json(name="winnings") val winnings: DrawResultAndWinningsWinnings? = null
) : Parcelable {


    /**
     * Each nested creator must consume exactly what its writeToParcel emits, or the winnings flag
     * is read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags : Int) {
        if(drawResult == null)
            out.writeInt(0)
        else
        {
            out.writeInt(1)
            drawResult.writeToParcel(out, flags)
        }
        if(winnings == null)
            out.writeInt(0)
        else
        {
            out.writeInt(1)
            winnings.writeToParcel(out, flags)
        }

    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<DrawResultAndWinnings> {
        /**
         * Each readInt decides whether the following data belongs to a nested object; a flag of 0
         * reads nothing more for that field.
         */
        override fun createFromParcel(parcel: Parcel): DrawResultAndWinnings =
            DrawResultAndWinnings(
                drawResult = if (parcel.readInt() == 0) null else DrawResultAndWinningsDrawResult.CREATOR.createFromParcel(parcel),
                winnings = if (parcel.readInt() == 0) null else DrawResultAndWinningsWinnings.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): kotlin.Array<DrawResultAndWinnings?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DrawResultAndWinnings> = Creator()
    }
}
