/*
 * Carries the main and bonus numbers, quick-pick flag and draw days used as input when creating
 * ticket preferences. It has the same fields, JSON keys and parcel layout as
 * EurojackpotTicketPreferences. A Kotlin caller that omits the optional fields gets quickPicked
 * false and playingDays holding only FRI. writeToParcel and CREATOR share one read and write order
 * that must stay in step.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class EurojackpotTicketPreferencesCreateInput(
    @Json(name = "numbers")
    val numbers: kotlin.Array<kotlin.Int>,
    @Json(name = "bonusNumbers")
    val bonusNumbers: kotlin.Array<kotlin.Int>,
    @Json(name = "quickPicked")
    val quickPicked: kotlin.Boolean? = false,
    @Json(name = "playingDays")
    val playingDays: kotlin.Array<EurojackpotTicketPreferencesCreateInput.PlayingDays>? = kotlin.arrayOf(PlayingDays.FRI),
) :Parcelable {override fun describeContents() = 0
/**
 * The layout starts with the numbers length and values, then the bonusNumbers length and values;
 * an empty array writes just 0.
 */
override fun writeToParcel(out: Parcel, flags: Int) {out.writeInt(numbers.size)
numbers.forEach { out.writeInt(it) }
out.writeInt(bonusNumbers.size)
bonusNumbers.forEach { out.writeInt(it) }
// A leading 0 marks null and skips the value, so createFromParcel reads one int for null and two
// ints otherwise.
if (quickPicked==null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(if (quickPicked) 1 else 0) }
// The day count comes before the names so the reader knows how many strings to take.
if (playingDays==null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(playingDays!!.size); playingDays!!.forEach {out.writeString(it.name)} }}

    /**
    *
    * Values: TUE,FRI
    */
    enum class PlayingDays(val value: kotlin.String) {
        
        @Json(name = "TUE") TUE("TUE"),
        
        @Json(name = "FRI") FRI("FRI");
        
    }
    
    
    companion object {@JvmField val CREATOR = object : Parcelable.Creator<EurojackpotTicketPreferencesCreateInput> {
        // readString is forced non-null because every day was written as a name; a name outside
        // TUE and FRI makes valueOf throw IllegalArgumentException.
        override fun createFromParcel(parcel: Parcel): EurojackpotTicketPreferencesCreateInput = EurojackpotTicketPreferencesCreateInput(numbers = kotlin.Array(parcel.readInt() ) { parcel.readInt()},bonusNumbers = kotlin.Array(parcel.readInt() ) { parcel.readInt()},quickPicked = if (parcel.readInt()==0) null else parcel.readInt() != 0,playingDays = if (parcel.readInt()==0) null else kotlin.Array(parcel.readInt() ) { EurojackpotTicketPreferencesCreateInput.PlayingDays.valueOf(parcel.readString()!!) } )
        // newArray returns an all-null array of the requested size, as Parcelable.Creator expects
        // for typed array reads.
        override fun newArray(size: Int): Array<EurojackpotTicketPreferencesCreateInput?> = arrayOfNulls(size)
    }
    }
    
}
