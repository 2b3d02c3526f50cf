/*
 * Holds one promotional action's texts, time window and restrictions, and decides whether it
 * applies right now. isActive combines the time window with the restriction check, which relies on
 * ticketRestriction. Parcelling writes the fields in a fixed order and CREATOR reads them back in
 * that same order. Restrictions follow a count and use Restriction's own parcel format.
 */
package nl.jalsatra.android.core.api.cms

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.ZonedDateTime

data class ActionContent(
    val name: String,
    val title: String,
    val bannerText: String,
    val activeText: String,
    val ctaButtonText: String,
    val startDateTime: ZonedDateTime?,
    val endDateTime: ZonedDateTime?,
    val disclaimer: String,
    val restrictions: List<Restriction>
) : Parcelable {

    /**
     * Returns the first restriction that limits the number of tickets, if any.
     */
    fun ticketRestriction(): Restriction? {
        return restrictions.firstOrNull { it.numberOfTickets != null }
    }

    /**
     * Example: a start of yesterday, no end and one restriction with numberOfTickets set gives
     * true; a null start always gives false. isAfter is strict, so at the exact start instant the
     * action is not yet started.
     */
    val isActive: Boolean get() {
        val startTime = startDateTime ?: return false
        val currentTime = ZonedDateTime.now()
        val isStarted = currentTime.isAfter(startTime)
        // A null end means the action never ends once started.
        val isEnded = endDateTime?.let { currentTime.isAfter(it) } ?: false

        // An action that has started and not ended is still inactive without a ticket restriction.
        return isStarted && !isEnded && containsSupportedRestrictions()
    }

    /**
     * Only a restriction on the number of tickets is supported.
     */
    private fun containsSupportedRestrictions(): Boolean = ticketRestriction() != null

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
        writeString(title)
        writeString(bannerText)
        writeString(activeText)
        writeString(ctaButtonText)
        writeSerializable(startDateTime)
        writeSerializable(endDateTime)
        writeString(disclaimer)
        // The size prefix tells createFromParcel how many restrictions to read; the counts and
        // field order on both sides must stay in step.
        writeInt(restrictions.size)
        restrictions.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionContent> {
            // The five text fields are read with !!, so a null string in the parcel throws; the
            // two date casts accept null.
            override fun createFromParcel(source: Parcel): ActionContent =
                ActionContent(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readSerializable() as ZonedDateTime?,
                    source.readSerializable() as ZonedDateTime?,
                    source.readString()!!,
                    ArrayList<Restriction>().apply {
                        repeat(source.readInt()) {
                            add(Restriction.CREATOR.createFromParcel(source))
                        }
                    }
                )

            override fun newArray(size: Int): Array<ActionContent?> = arrayOfNulls(size)
        }
    }
}
