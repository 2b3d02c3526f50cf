/*
 * Holds the promotion details returned when a product order is created, with field names mapped
 * for Moshi through @Json and Parcelable support for passing them between Android components.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order,
 * freeProductOrders first and then vouchers, each as a flag followed by an array.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ProductOrderCreateResponsePromotionDetails(

    @Json(name ="freeProductOrders")
    val freeProductOrders: Array<FreeProductOrderPromotion>? = null,

    @Json(name ="vouchers")
    val vouchers: Array<VoucherPromotion>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOrderCreateResponsePromotionDetails> = Creator()
    }

    class Creator : Parcelable.Creator<ProductOrderCreateResponsePromotionDetails> {
        override fun createFromParcel(parcel: Parcel) : ProductOrderCreateResponsePromotionDetails {
            // Each array is a presence flag, its length and then the elements without per-element markers
            return ProductOrderCreateResponsePromotionDetails(
                freeProductOrders = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { FreeProductOrderPromotion.CREATOR.createFromParcel(parcel) },
                vouchers = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { VoucherPromotion.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int) : Array<ProductOrderCreateResponsePromotionDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null array writes only 0, while an empty array writes 1 and then 0, so null and empty
        // stay distinct after unparcelling.
        freeProductOrders.apply {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(size)
                for (element in this) {
                    // Each element writes itself inline with no null flag, so createFromParcel can
                    // read exactly size elements back through the element type's CREATOR.
                    element.writeToParcel(out, flags)
                }
            }
        }
        // Written after freeProductOrders, which is the order the constructor call in
        // createFromParcel reads them.
        vouchers.apply {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(size)
                for (element in this) {
                    element.writeToParcel(out, flags)
                }
            }
        }
    }
}
