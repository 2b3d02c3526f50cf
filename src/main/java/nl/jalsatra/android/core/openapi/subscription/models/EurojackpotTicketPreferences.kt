/*
 * Holds a ticket's main and bonus numbers, a quick-pick flag and its draw days, mapped to JSON
 * keys through Moshi annotations and passed between Android components as a Parcelable.
 * writeToParcel flattens the fields into a fixed sequence of ints and strings, and CREATOR reads
 * that same sequence back, so the two must change together.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class EurojackpotTicketPreferences(
    @Json(name = "numbers")
    val numbers: kotlin.Array<kotlin.Int>,
    @Json(name = "bonusNumbers")
    val bonusNumbers: kotlin.Array<kotlin.Int>,
    @Json(name = "quickPicked")
    val quickPicked: kotlin.Boolean? = false,
    @Json(name = "playingDays")
    val playingDays: kotlin.Array<EurojackpotTicketPreferences.PlayingDays>? = kotlin.arrayOf(PlayingDays.FRI),
) :Parcelable {override fun describeContents() = 0
/**
 * Each array is written as its length followed by its elements, so numbers [3, 7] become 2, 3, 7.
 */
override fun writeToParcel(out: Parcel, flags: Int) {out.writeInt(numbers.size)
numbers.forEach { out.writeInt(it) }
out.writeInt(bonusNumbers.size)
bonusNumbers.forEach { out.writeInt(it) }
// A nullable value gets a presence flag first: null writes 0, true writes 1, 1 and false writes 1,
// 0.
if (quickPicked==null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(if (quickPicked) 1 else 0) }
// Days are stored by enum name, and createFromParcel turns each name back with valueOf.
if (playingDays==null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(playingDays!!.size); playingDays!!.forEach {out.writeString(it.name)} }}

    /**
    *
    * Values: TUE,FRI
    */
    enum class PlayingDays(val value: kotlin.String) {
        
        @Json(name = "TUE") TUE("TUE"),
        
        @Json(name = "FRI") FRI("FRI");
        
    }
    
    
    companion object {@JvmField val CREATOR = object : Parcelable.Creator<EurojackpotTicketPreferences> {
        // Named arguments are evaluated left to right, so the reads follow the written order; an
        // unknown day name makes valueOf throw.
        override fun createFromParcel(parcel: Parcel): EurojackpotTicketPreferences = EurojackpotTicketPreferences(numbers = kotlin.Array(parcel.readInt() ) { parcel.readInt()},bonusNumbers = kotlin.Array(parcel.readInt() ) { parcel.readInt()},quickPicked = if (parcel.readInt()==0) null else parcel.readInt() != 0,playingDays = if (parcel.readInt()==0) null else kotlin.Array(parcel.readInt() ) { EurojackpotTicketPreferences.PlayingDays.valueOf(parcel.readString()!!) } )
        override fun newArray(size: Int): Array<EurojackpotTicketPreferences?> = arrayOfNulls(size)
    }
    }
    
}
