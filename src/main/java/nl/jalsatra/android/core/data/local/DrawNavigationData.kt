package nl.jalsatra.android.core.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.product.ProductOrderOverview

/**
 * One draw of a date carousel or calendar, with the overview of the tickets in it when it is
 * already known (null: selecting it fetches the overview).
 */
@Parcelize
data class DrawNavigationData(val draw: Draw, val overview: ProductOrderOverview?) : Parcelable {
    val drawId: String? get() = draw.drawId
}
