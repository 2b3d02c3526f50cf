package nl.jalsatra.android.core.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.product.ProductOrderOverview

/**
 * One entry of a draw carousel or calendar: the draw and, when already loaded, its overview.
 */
@Parcelize
data class DrawNavigationData(val draw: Draw, val overview: ProductOrderOverview?) : Parcelable {
    val drawId: String? get() = draw.drawId
}
