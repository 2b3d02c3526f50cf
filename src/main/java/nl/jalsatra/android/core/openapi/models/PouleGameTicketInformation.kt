/*
 * Carries a Poule Game ticket's wager id, share index and share count between Android components
 * as a Parcel. writeToParcel and Creator.createFromParcel must stay in the same field order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class PouleGameTicketInformation(
    @Json(name = "wagerId")
    val wagerId: String? = null,
    @Json(name = "shareIndex")
    val shareIndex: Long? = null,
    @Json(name = "numberOfShares")
    val numberOfShares: Int? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // wagerId goes first with no presence flag, since writeString handles null. The two numbers
    // each follow a 0/1 flag; shareIndex is written as a long.
    out.writeString(this.wagerId)
    if (this.shareIndex == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(this.shareIndex)
    }
    if (this.numberOfShares == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.numberOfShares)
    }
  }

  class Creator : Parcelable.Creator<PouleGameTicketInformation> {
    /**
     * This reads back in write order: the string, then a flag and long, then a flag and int. A
     * flag of 0 leaves that field null.
     */
    override fun createFromParcel(parcel: Parcel): PouleGameTicketInformation =
        PouleGameTicketInformation(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
        )

    override fun newArray(size: Int): Array<PouleGameTicketInformation?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<PouleGameTicketInformation> = Creator()
  }
}
