package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/**
 * The verified or created product order; prices in cents.
 */
data class ProductOrderCreateResponse(
    @Json(name = "productOrderId") val productOrderId: String? = null,
    @Json(name = "barcode") val barcode: String? = null,
    @Json(name = "price") val price: Long? = null,
    @Json(name = "discount") val discount: Long? = null,
    @Json(name = "numberOfDraws") val numberOfDraws: Int? = null,
    @Json(name = "promotionDetails") val promotionDetails: ProductOrderCreateResponsePromotionDetails? = null
)
