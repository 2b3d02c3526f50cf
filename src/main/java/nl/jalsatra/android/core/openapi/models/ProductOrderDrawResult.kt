/*
 * Carries one draw's outcome for a product order, with JSON names mapped for Moshi and Parcelable
 * support. writeToParcel writes the ten fields in declaration order and Creator.createFromParcel
 * reads them back in that same order, so a field added or moved must change in both. Every
 * nullable field except drawId and drawDateTime is written as an int flag, 0 for null or 1
 * followed by the value. Enums travel as their constant name and are restored with valueOf.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import org.threeten.bp.OffsetDateTime

data class ProductOrderDrawResult(
    @Json(name ="drawId")
    val drawId: String? = null,

    @Json(name ="drawDateTime")
    val drawDateTime: OffsetDateTime? = null,

    @Json(name ="drawStatus")
    val drawStatus: DrawStatusType? = null,

    @Json(name ="drawType")
    val drawType: DrawType? = null,

    @Json(name ="drawResult")
    val drawResult: DrawnNumbers? = null,

    @Json(name ="jackpotWinners")
    val jackpotWinners: Int? = null,

    @Json(name ="jackpotAmountGross")
    val jackpotAmountGross: Long? = null,

    @Json(name ="totalWinningsGross")
    val totalWinningsGross: Long? = null,

    @Json(name ="productOrderDrawStatus")
    val productOrderDrawStatus: ProductOrderDrawStatus? = null,

    @Json(name ="totalWinningsNet")
    val totalWinningsNet: Long? = null
) : Parcelable {
    /**
     * Each constant's value string equals its name, but parcelling uses name, so renaming a
     * constant changes what a parcel holds.
     */
    enum class ProductOrderDrawStatus(val value: String) {
        @Json(name ="PENDING")
        PENDING("PENDING"),

        @Json(name ="WINNING")
        WINNING("WINNING"),

        @Json(name ="NOT_WINNING")
        NOT_WINNING("NOT_WINNING"),

        @Json(name ="PAID")
        PAID("PAID"),

        @Json(name ="OTHER")
        OTHER("OTHER");
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOrderDrawResult> = Creator()
    }

    class Creator : Parcelable.Creator<ProductOrderDrawResult> {
        override fun createFromParcel(parcel: Parcel) : ProductOrderDrawResult {
            // The arguments run in the same order writeToParcel writes them; valueOf throws if a
            // parcelled name matches no constant, and each !! assumes a 1 flag is always followed
            // by a string.
            return ProductOrderDrawResult(
                drawId = parcel.readString(),
                drawDateTime = parcel.readSerializable() as OffsetDateTime?,
                drawStatus = if (parcel.readInt() == 0) null else DrawStatusType.valueOf(parcel.readString()!!),
                drawType = if (parcel.readInt() == 0) null else DrawType.valueOf(parcel.readString()!!),
                drawResult = if (parcel.readInt() == 0) null else DrawnNumbers.CREATOR.createFromParcel(parcel),
                jackpotWinners = if (parcel.readInt() == 0) null else parcel.readInt(),
                jackpotAmountGross = if (parcel.readInt() == 0) null else parcel.readLong(),
                totalWinningsGross = if (parcel.readInt() == 0) null else parcel.readLong(),
                productOrderDrawStatus = if (parcel.readInt() == 0) null else ProductOrderDrawStatus.valueOf(parcel.readString()!!),
                totalWinningsNet = if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        /**
         * Returns an array of nulls with the requested length, which Parcel fills when
         * unparcelling typed arrays.
         */
        override fun newArray(size: Int) : Array<ProductOrderDrawResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(drawId)
        // A null drawDateTime is handled by writeSerializable and readSerializable themselves, so
        // it gets no flag.
        out.writeSerializable(drawDateTime)
        drawStatus.apply {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // The name is written rather than the JSON value, matching the valueOf call on
                // read.
                out.writeString(this.name)
            }
        }
        drawType.apply {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(this.name)
            }
        }
        drawResult.apply {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // DrawnNumbers writes its own fields right after the flag, and its CREATOR reads
                // them back from the same position.
                this.writeToParcel(out, flags)
            }
        }
        // The flag keeps null apart from zero: zero winners writes 1 then 0, while null writes
        // only 0.
        jackpotWinners.apply {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this)
            }
        }
        // Amounts are Long, so they use writeLong here and readLong on read.
        jackpotAmountGross.apply {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(this)
            }
        }
        totalWinningsGross.apply {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(this)
            }
        }
        // Written ninth, between totalWinningsGross and totalWinningsNet, as the constructor call
        // in createFromParcel expects.
        productOrderDrawStatus.apply {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(this.name)
            }
        }
        // Last field written, so anything added after it must also be read last.
        totalWinningsNet.apply {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(this)
            }
        }
    }
}
