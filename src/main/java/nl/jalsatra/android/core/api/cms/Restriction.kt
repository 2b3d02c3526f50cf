/*
 * Holds four optional numeric limits for an action, each defaulting to null, and converts them to
 * and from a Parcel. ActionContent parcels its restrictions through this format and treats only
 * numberOfTickets as supported. Reading must follow the exact order used in writing, or later
 * fields shift.
 */
package nl.jalsatra.android.core.api.cms

import android.os.Parcel
import android.os.Parcelable

data class Restriction(
    val numberOfDraws: Int? = null,
    val numberOfFreeDraws: Int? = null,
    val numberOfFreeTickets: Int? = null,
    val numberOfTickets: Int? = null
) : Parcelable {

    override fun describeContents() = 0

    // Each nullable value is written as a presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (numberOfDraws == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfDraws)
        }
        if (numberOfFreeDraws == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfFreeDraws)
        }
        if (numberOfFreeTickets == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfFreeTickets)
        }
        if (numberOfTickets == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfTickets)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Restriction> {
            // The flag read for each field decides whether a second readInt happens. Example:
            // numberOfTickets 5 with the rest null writes 0,0,0,1,5 and reads back as
            // Restriction(null, null, null, 5). The last field's != 0 test matches the others' ==
            // 0 test.
            override fun createFromParcel(source: Parcel): Restriction =
                Restriction(
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() != 0) source.readInt() else null
                )

            override fun newArray(size: Int): Array<Restriction?> = arrayOfNulls(size)
        }
    }
}
