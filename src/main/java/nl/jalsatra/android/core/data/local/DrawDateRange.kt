package nl.jalsatra.android.core.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.jalsatra.android.product.ProductOrderOverview

/**
 * The draws a calendar or carousel can navigate, and the ticket overviews of those draws when
 * they are already loaded.
 */
@Parcelize
data class DrawDateRange(
    val drawDataList: List<DrawNavigationData>,
    val overviewList: ArrayList<ProductOrderOverview>? = null,
) : Parcelable
