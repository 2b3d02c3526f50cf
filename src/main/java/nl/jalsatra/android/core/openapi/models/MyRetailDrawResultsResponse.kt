package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json
import nl.jalsatra.android.core.openapi.infrastructure.JsonParcelable
import nl.jalsatra.android.core.openapi.infrastructure.jsonParcelCreator

/** The retail tickets of a player for one draw. */
data class MyRetailDrawResultsResponse(
    @Json(name = "draw") val draw: DrawResult? = null,
    @Json(name = "retailTicketResults") val retailTicketResults: Array<RetailTicketResult>? = null
)

/** The online product orders of a player for one draw. */
data class MyDrawResults(
    @Json(name = "results") val results: Array<MyDrawResultDetails>? = null
) : JsonParcelable {
    companion object { @JvmField val CREATOR = jsonParcelCreator<MyDrawResults>() }
}

/** One product order of a player. */
data class MyProductOrder(
    @Json(name = "productOrderId") val productOrderId: String? = null,
    @Json(name = "details") val details: MyProductOrderDetails? = null
) : JsonParcelable {
    companion object { @JvmField val CREATOR = jsonParcelCreator<MyProductOrder>() }
}

/** A free product order granted by a promotion. */
data class FreeProductOrderPromotion(
    @Json(name = "promotionName") val promotionName: String? = null,
    @Json(name = "numberOfTickets") val numberOfTickets: Int? = null
) : JsonParcelable {
    companion object { @JvmField val CREATOR = jsonParcelCreator<FreeProductOrderPromotion>() }
}

/** A voucher applied to a product order; discount in cents. */
data class VoucherPromotion(
    @Json(name = "voucherCode") val voucherCode: String? = null,
    @Json(name = "discount") val discount: Long? = null
) : JsonParcelable {
    companion object { @JvmField val CREATOR = jsonParcelCreator<VoucherPromotion>() }
}

/** The draw of a draw result with winnings. */
data class DrawResultAndWinningsDrawResult(
    @Json(name = "drawId") val drawId: String? = null,
    @Json(name = "drawDateTime") val drawDateTime: org.threeten.bp.OffsetDateTime? = null,
    @Json(name = "drawStatus") val drawStatus: DrawStatusType? = null,
    @Json(name = "result") val result: DrawnNumbers? = null
) : JsonParcelable {
    companion object { @JvmField val CREATOR = jsonParcelCreator<DrawResultAndWinningsDrawResult>() }
}
