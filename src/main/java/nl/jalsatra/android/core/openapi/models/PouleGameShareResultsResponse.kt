/*
 * Lets a Poule Game share-results response, decoded from JSON through Moshi's field names, be
 * passed between Android components as a Parcel. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order, since a Parcel holds no field names. Nullable numbers and
 * the enum each get a 0/1 presence flag before their value. Strings and the date-time use Parcel
 * calls that carry null themselves. The ticket array is nested through TicketWithResults' own
 * parcel methods.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import org.threeten.bp.OffsetDateTime

/** Response to a Poule Game share results request. */
data class PouleGameShareResultsResponse(
    @Json(name = "numberOfShares")
    val numberOfShares: Int? = null,
    /** Total number of shares in the Poule Game. */
    @Json(name = "totalNumberOfSharesInPouleGame")
    val totalNumberOfSharesInPouleGame: Int? = null,
    /** Tickets with results for all shares. */
    @Json(name = "ticketsWithResultsAllShares")
    val ticketsWithResultsAllShares: Array<TicketWithResults>? = null,
    /** Total gross winnings for the whole game. */
    @Json(name = "totalWinningsGrossPouleGame")
    val totalWinningsGrossPouleGame: Long? = null,
    /** Total net winnings per share. */
    @Json(name = "totalWinningsNetPerShare")
    val totalWinningsNetPerShare: Long? = null,
    /** Total net winnings for all Poule Game shares. */
    @Json(name = "totalWinningsNetForShares")
    val totalWinningsNetForShares: Long? = null,
    @Json(name = "retailerId")
    val retailerId: String? = null,
    @Json(name = "drawDateTime")
    val drawDateTime: OffsetDateTime? = null,
    /** Status of the draw. */
    @Json(name = "drawStatus")
    val drawStatus: DrawStatusType? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * A null number writes only the flag 0. A value writes 1 and then the number, so numberOfShares
   * = 5 becomes the ints 1, 5.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    if (this.numberOfShares == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.numberOfShares)
    }
    if (this.totalNumberOfSharesInPouleGame == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.totalNumberOfSharesInPouleGame)
    }
    if (this.ticketsWithResultsAllShares == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The count comes first so the reader knows how many tickets to read. For example, two
      // tickets give 1, 2, then each ticket's own fields in turn.
      out.writeInt(this.ticketsWithResultsAllShares.size)
      this.ticketsWithResultsAllShares.forEach {
        it.writeToParcel(out, flags)
      }
    }
    if (this.totalWinningsGrossPouleGame == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(this.totalWinningsGrossPouleGame)
    }
    if (this.totalWinningsNetPerShare == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(this.totalWinningsNetPerShare)
    }
    if (this.totalWinningsNetForShares == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(this.totalWinningsNetForShares)
    }
    // No flag is needed here, because writeString and readString already carry a null string.
    out.writeString(this.retailerId)
    // OffsetDateTime travels in Java serialized form, and the reader casts it back. A null is
    // written and read back as null.
    out.writeSerializable(this.drawDateTime)
    if (this.drawStatus == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The enum is stored by its constant name. On reading, valueOf throws if the name no longer
      // matches a DrawStatusType constant.
      out.writeString(this.drawStatus.name)
    }
  }

  class Creator : Parcelable.Creator<PouleGameShareResultsResponse> {
    /**
     * The arguments are read in the exact order writeToParcel wrote them, in constructor order.
     * Reordering either side shifts every later read.
     */
    override fun createFromParcel(parcel: Parcel): PouleGameShareResultsResponse =
        PouleGameShareResultsResponse(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null
            else Array(parcel.readInt()) {
                TicketWithResults.CREATOR.createFromParcel(parcel)
              },
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readSerializable() as OffsetDateTime?,
            if (parcel.readInt() == 0) null
            else DrawStatusType.valueOf(parcel.readString()!!),
        )

    override fun newArray(size: Int): Array<PouleGameShareResultsResponse?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<PouleGameShareResultsResponse> = Creator()
  }
}
