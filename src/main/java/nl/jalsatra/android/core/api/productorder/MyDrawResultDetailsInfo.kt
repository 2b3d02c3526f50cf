/*
 * Wraps draw result details with an optional retail ticket id and poule game data, and parcels
 * them. Total winnings prefer the draw's gross amount, otherwise the sum of the tickets' gross
 * winnings with null counted as 0; for example, tickets of 500 and null give 500. The parcel holds
 * the id, then the nested details, then each nullable field as a 1/0 presence flag followed by its
 * value.
 */
package nl.jalsatra.android.core.api.productorder

import android.os.Parcel
import android.os.Parcelable
import app.draw.formatNumber
import nl.jalsatra.android.core.openapi.models.MyDrawResultDetails
import nl.jalsatra.android.core.openapi.models.PouleGameTicketInformation

class MyDrawResultDetailsInfo(
    val retailTicketId: String? = null,
    val myDrawResultDetails: MyDrawResultDetails,
    val pouleGame: Boolean? = false,
    val pouleGameTicketInformation: PouleGameTicketInformation? = null,
) : Parcelable {
    /** What the result's tickets won, gross, in cents. */
    val totalWinningsInCents: Long
        get() = myDrawResultDetails.drawWinnings?.amountWonGross
            ?: myDrawResultDetails.ticketsWithWinnings?.sumOf { it.winningsGross ?: 0L } ?: 0L

    /** The winnings as shown, e.g. "12,50" (empty without winnings). */
    val totalWinnings: String get() = if (totalWinningsInCents > 0) totalWinningsInCents.formatNumber(100.0, true) else ""
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(retailTicketId)
        // The details are written without a flag because the property is non-null.
        myDrawResultDetails.writeToParcel(dest, flags)
        // For pouleGame, true writes 1,1, false writes 1,0 and null writes only 0.
        pouleGame?.also { value ->
            dest.writeInt(1)
            dest.writeInt(if (value) 1 else 0)
        } ?: dest.writeInt(0)
        pouleGameTicketInformation?.also { value ->
            dest.writeInt(1)
            value.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    internal class MyDrawResultDetailsInfoCreator : Parcelable.Creator<MyDrawResultDetailsInfo> {
        /**
         * Each nonzero flag means a value follows; a 0 flag yields null without reading further.
         */
        override fun createFromParcel(source: Parcel): MyDrawResultDetailsInfo =
            MyDrawResultDetailsInfo(
                source.readString(),
                MyDrawResultDetails.CREATOR.createFromParcel(source),
                pouleGame = source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 },
                pouleGameTicketInformation = source.readInt().takeIf { it != 0 }?.let {
                    PouleGameTicketInformation.CREATOR.createFromParcel(source)
                },
            )

        override fun newArray(size: Int): Array<MyDrawResultDetailsInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyDrawResultDetailsInfo> = MyDrawResultDetailsInfoCreator()
    }
}
