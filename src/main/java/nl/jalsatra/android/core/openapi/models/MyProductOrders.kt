package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * Paged list of product orders
 *
 * @param productOrders List of product orders
 * @param nextPageId String for retrieving the next page of product orders
 */

data class MyProductOrders (

    /* List of product orders */
    @Json(name = "productOrders")
    val productOrders: kotlin.Array<MyProductOrder>? = null,

    /* String for retrieving the next page of product orders */
    @Json(name = "nextPageId")
    val nextPageId: kotlin.String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a 0/1 null marker, then the count and each order, then nextPageId. createFromParcel
     * must read in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (productOrders == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productOrders.size)
            productOrders.forEach { it.writeToParcel(out, flags)
            }
        }
        out.writeString(nextPageId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyProductOrders> {
            override fun createFromParcel(parcel: Parcel): MyProductOrders {
                return MyProductOrders(
                    productOrders = if (0 == parcel.readInt()) {
                        null
                    } else {
                        // The count is read first, then one MyProductOrder per index. An empty
                        // list still has marker 1 and size 0, so it comes back as an empty array,
                        // not null.
                        Array(parcel.readInt()) {MyProductOrder.CREATOR.createFromParcel(parcel)}
                    },
                    nextPageId = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MyProductOrders?> {
                return arrayOfNulls(size)
            }
        }

    }

}
