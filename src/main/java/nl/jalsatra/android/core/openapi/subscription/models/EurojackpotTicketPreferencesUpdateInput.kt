/*
 * Describes a partial change to ticket preferences, where every field may be null and only
 * playingDays defaults to a value, FRI. It maps to JSON keys through Moshi and travels as a
 * Parcelable. Unlike the create and read models, both number arrays are optional here, so the
 * parcel layout gives each of the four fields a leading presence flag. writeToParcel and CREATOR
 * must keep that order identical.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class EurojackpotTicketPreferencesUpdateInput(
    @Json(name = "numbers")
    val numbers: kotlin.Array<kotlin.Int>? = null,
    @Json(name = "bonusNumbers")
    val bonusNumbers: kotlin.Array<kotlin.Int>? = null,
    @Json(name = "quickPicked")
    val quickPicked: kotlin.Boolean? = null,
    @Json(name = "playingDays")
    val playingDays: kotlin.Array<EurojackpotTicketPreferencesUpdateInput.PlayingDays>? = kotlin.arrayOf(PlayingDays.FRI),
) :Parcelable {override fun describeContents() = 0
/**
 * A null numbers array writes 0, while numbers [5] writes 1, 1, 5 for the flag, the length and the
 * element.
 */
override fun writeToParcel(out: Parcel, flags: Int) {if (numbers==null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(numbers!!.size)
numbers!!.forEach { out.writeInt(it) } }
if (bonusNumbers==null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(bonusNumbers!!.size)
bonusNumbers!!.forEach { out.writeInt(it) } }
// quickPicked false writes 1, 0, which is read back as false rather than null.
if (quickPicked==null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(if (quickPicked) 1 else 0) }
// An empty playingDays array writes 1, 0 and comes back as an empty array, not null.
if (playingDays==null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(playingDays!!.size); playingDays!!.forEach {out.writeString(it.name)} }}

    /**
    *
    * Values: TUE,FRI
    */
    enum class PlayingDays(val value: kotlin.String) {
        
        @Json(name = "TUE") TUE("TUE"),
        
        @Json(name = "FRI") FRI("FRI");
        
    }
    
    
    companion object {@JvmField val CREATOR = object : Parcelable.Creator<EurojackpotTicketPreferencesUpdateInput> {
        // Each field starts with a flag read, and 0 yields null without reading the following
        // ints. A stream of 0, 0, 0, 0 therefore gives all four fields null, including playingDays
        // despite its FRI default.
        override fun createFromParcel(parcel: Parcel): EurojackpotTicketPreferencesUpdateInput = EurojackpotTicketPreferencesUpdateInput(numbers = if (parcel.readInt()==0) null else kotlin.Array(parcel.readInt() ) { parcel.readInt()},bonusNumbers = if (parcel.readInt()==0) null else kotlin.Array(parcel.readInt() ) { parcel.readInt()},quickPicked = if (parcel.readInt()==0) null else parcel.readInt() != 0,playingDays = if (parcel.readInt()==0) null else kotlin.Array(parcel.readInt() ) { EurojackpotTicketPreferencesUpdateInput.PlayingDays.valueOf(parcel.readString()!!) } )
        override fun newArray(size: Int): Array<EurojackpotTicketPreferencesUpdateInput?> = arrayOfNulls(size)
    }
    }
    
}
