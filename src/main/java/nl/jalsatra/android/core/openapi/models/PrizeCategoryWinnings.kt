/*
 * Holds one prize category's figures, read from JSON via Moshi's @Json key mappings, and moves
 * them through Android Parcels. writeToParcel writes the two strings first and then six optional
 * numbers. Each number is written as an Int presence flag (0 for null, 1 for present), followed by
 * the value when present. CREATOR.createFromParcel reads everything back in that same sequence, so
 * the two must change together. equals and hashCode cover all eight properties in the same order,
 * and toString lists them all.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PrizeCategoryWinnings
    constructor(

        @Json(name = "ellaToCategory")

        val ellaToCategory: kotlin.String? = null,
        @Json(name = "ellaToCategoryDescription")

        val ellaToCategoryDescription: kotlin.String? = null,
        @Json(name = "nrOfMatchingRegularNumbers")

        val nrOfMatchingRegularNumbers: kotlin.Int? = null,
        @Json(name = "nrOfMatchingBonusNumbers")

        val nrOfMatchingBonusNumbers: kotlin.Int? = null,
        @Json(name = "europeanWinners")

        val europeanWinners: kotlin.Long? = null,
        @Json(name = "dutchWinners")

        val dutchWinners: kotlin.Long? = null,
        @Json(name = "winningsPerPlayer")

        val winningsPerPlayer: kotlin.Long? = null,
        @Json(name = "winningsInCategory")

        val winningsInCategory: kotlin.Long? = null
    ) : Parcelable {

    // For nrOfMatchingRegularNumbers = 5 and nrOfMatchingBonusNumbers = null this writes Int 1,
    // Int 5, then a lone Int 0. The reader sees the 0 and moves on to the next flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.ellaToCategory)
        dest.writeString(this.ellaToCategoryDescription)
        if (this.nrOfMatchingRegularNumbers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.nrOfMatchingRegularNumbers)

        }
        if (this.nrOfMatchingBonusNumbers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.nrOfMatchingBonusNumbers)

        }
        // From here the values are Longs, but the presence flag stays an Int. Each present field
        // therefore takes an Int followed by a Long, and the reader must use readInt for the flag
        // and readLong for the value.
        if (this.europeanWinners == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.europeanWinners)

        }
        if (this.dutchWinners == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.dutchWinners)

        }
        if (this.winningsPerPlayer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.winningsPerPlayer)

        }
        if (this.winningsInCategory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.winningsInCategory)

        }

    }

    // Compares each property in turn. Boxed Int and Long values compare by value with !=, and two
    // nulls count as equal.
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is PrizeCategoryWinnings) return false

            if (this.ellaToCategory != other.ellaToCategory) {
                return false
            }
            if (this.ellaToCategoryDescription != other.ellaToCategoryDescription) {
                return false
            }
            if (this.nrOfMatchingRegularNumbers != other.nrOfMatchingRegularNumbers) {
                return false
            }
            if (this.nrOfMatchingBonusNumbers != other.nrOfMatchingBonusNumbers) {
                return false
            }
            if (this.europeanWinners != other.europeanWinners) {
                return false
            }
            if (this.dutchWinners != other.dutchWinners) {
                return false
            }
            if (this.winningsPerPlayer != other.winningsPerPlayer) {
                return false
            }
            if (this.winningsInCategory != other.winningsInCategory) {
                return false
            }

        return true
    }

    // Folds with a multiplier of 31 over the same properties as equals, so equal objects hash
    // equally. Null properties add 0, so an instance with every property null hashes to 0.
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (ellaToCategory?.hashCode() ?: 0)
        result = 31 * result + (ellaToCategoryDescription?.hashCode() ?: 0)
        result = 31 * result + (nrOfMatchingRegularNumbers?.hashCode() ?: 0)
        result = 31 * result + (nrOfMatchingBonusNumbers?.hashCode() ?: 0)
        result = 31 * result + (europeanWinners?.hashCode() ?: 0)
        result = 31 * result + (dutchWinners?.hashCode() ?: 0)
        result = 31 * result + (winningsPerPlayer?.hashCode() ?: 0)
        result = 31 * result + (winningsInCategory?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("PrizeCategoryWinnings(")
            sb.append("ellaToCategory=").append(ellaToCategory).append(", ")
            sb.append("ellaToCategoryDescription=").append(ellaToCategoryDescription).append(", ")
            sb.append("nrOfMatchingRegularNumbers=").append(nrOfMatchingRegularNumbers).append(", ")
            sb.append("nrOfMatchingBonusNumbers=").append(nrOfMatchingBonusNumbers).append(", ")
            sb.append("europeanWinners=").append(europeanWinners).append(", ")
            sb.append("dutchWinners=").append(dutchWinners).append(", ")
            sb.append("winningsPerPlayer=").append(winningsPerPlayer).append(", ")
            sb.append("winningsInCategory=").append(winningsInCategory)
        sb.append(")")
        return sb.toString()
    }

    // 0 means no special contents such as file descriptors are flattened into the parcel.
    override fun describeContents() = 0

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<PrizeCategoryWinnings> = object :
            Parcelable.Creator<PrizeCategoryWinnings> {

            // Arguments are evaluated left to right, matching the write order. Each let consumes
            // the flag Int and reads an Int or Long only when the flag is not 0. Reading a flag
            // with the wrong width, or skipping one, would shift every later read.
            override fun createFromParcel(source: Parcel): PrizeCategoryWinnings = PrizeCategoryWinnings(
                    source.readString(),source.readString(),source.readInt().let{if (it == 0) null else source.readInt()},source.readInt().let{if (it == 0) null else source.readInt()}
                    ,source.readInt().let{if (it == 0) null else source.readLong()},source.readInt().let{if (it == 0) null else source.readLong()}
                    ,source.readInt().let{if (it == 0) null else source.readLong()},source.readInt().let{if (it == 0) null else source.readLong()}
            )

            // Used when Parcel needs an array of this type. Every slot starts as null.
            override fun newArray(size: Int): Array<PrizeCategoryWinnings?> = arrayOfNulls(size)
        }
    }
}
