/*
 * Holds a winnings summary across published draws, decoded by Moshi from the JSON keys named on
 * each property, with every field optional and null by default. Parcelable is done by hand:
 * writeToParcel writes the fields in declaration order and the private Parcel constructor reads
 * them back in that same order, so the two must change together.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class WinningsSummaryResponse(
  @Json(name = "firstDrawId")  val firstDrawId: String? = null,
  @Json(name = "firstDrawDateTime")  val firstDrawDateTime: OffsetDateTime? = null,
  @Json(name = "lastDrawId")  val lastDrawId: String? = null,
  @Json(name = "lastDrawDateTime")  val lastDrawDateTime: OffsetDateTime? = null,
  @Json(name = "numberOfPublishedDraws")  val numberOfPublishedDraws: Int? = null,
  @Json(name = "totalEuropeanWinners")  val totalEuropeanWinners: kotlin.Long? = null,
  @Json(name = "totalDutchWinners")  val totalDutchWinners: kotlin.Long? = null,
  @Json(name = "totalGrossEuropeanWinnings")  val totalGrossEuropeanWinnings: kotlin.Long? = null,
  @Json(name = "totalGrossDutchWinnings")  val totalGrossDutchWinnings: kotlin.Long? = null,
) : Parcelable
{
  // Naming the companion CREATOR exposes it as the static field Android looks up when rebuilding
  // instances; newArray only allocates null slots.
  companion object CREATOR : Parcelable.Creator<WinningsSummaryResponse> {
    override fun createFromParcel(parcel: Parcel): WinningsSummaryResponse {
      return WinningsSummaryResponse(parcel)
    }

    override fun newArray(size: Int): Array<WinningsSummaryResponse?> {
      return arrayOfNulls(size)
    }
  }

  // Each read must mirror writeToParcel step for step, since a skipped or reordered read shifts
  // every later value; a nullable number is read as a presence flag first, and a flag of 0
  // consumes nothing more.
  private constructor(parcel: Parcel): this(
    parcel.readString(),
    parcel.readSerializable() as OffsetDateTime?,
    parcel.readString(),
    parcel.readSerializable() as OffsetDateTime?,
    when(parcel.readInt()) { 0 -> null else -> parcel.readInt() },
    when(parcel.readInt()) { 0 -> null else -> parcel.readLong() },
    when(parcel.readInt()) { 0 -> null else -> parcel.readLong() },
    when(parcel.readInt()) { 0 -> null else -> parcel.readLong() },
    when(parcel.readInt()) { 0 -> null else -> parcel.readLong() }
  )

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(this.firstDrawId)
    out.writeSerializable(this.firstDrawDateTime)
    out.writeString(this.lastDrawId)
    out.writeSerializable(this.lastDrawDateTime)
    // A present value is written as flag 1 then the value, so 5 draws become 1, 5, while null
    // becomes a single 0.
    when(this.numberOfPublishedDraws) { null -> out.writeInt(0) else -> { out.writeInt(1); out.writeInt(this.numberOfPublishedDraws) }}
    when(this.totalEuropeanWinners) { null -> out.writeInt(0) else -> { out.writeInt(1); out.writeLong(this.totalEuropeanWinners) }}
    when(this.totalDutchWinners) { null -> out.writeInt(0) else -> { out.writeInt(1); out.writeLong(this.totalDutchWinners) }}
    when(this.totalGrossEuropeanWinnings) { null -> out.writeInt(0) else -> { out.writeInt(1); out.writeLong(this.totalGrossEuropeanWinnings) }}
    when(this.totalGrossDutchWinnings) { null -> out.writeInt(0) else -> { out.writeInt(1); out.writeLong(this.totalGrossDutchWinnings) }}
  }

  // No file descriptors are written, so no content flags apply.
  override fun describeContents(): Int = 0
}
