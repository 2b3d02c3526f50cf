package nl.jalsatra.android.core.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.jalsatra.android.product.ProductOrderOverview
import org.threeten.bp.LocalDate

/**
 * The draws that can be chosen in a draw calendar, with their overviews when known.
 */
@Parcelize
data class DrawDateRange(
    val drawDataList: List<DrawNavigationData>,
    val overviewList: ArrayList<ProductOrderOverview>? = null
) : Parcelable {

    /** The entry of the draw on date, if there is one. */
    fun drawOn(date: LocalDate): DrawNavigationData? = drawDataList.firstOrNull { it.draw.drawDateTime?.toLocalDate() == date }
}
