package nl.jalsatra.android.core.openapi.apis

import nl.jalsatra.android.core.openapi.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.models.ProductOrder
import nl.jalsatra.android.core.openapi.models.ProductOrderCreateResponse
import nl.jalsatra.android.core.openapi.models.ProductOrderPrepareRequest
import nl.jalsatra.android.core.openapi.models.ProductOrderPrepareResponse
import okhttp3.OkHttpClient

class ProductOrderApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    /** Prices the order (voucher applied) without buying it; anonymous when authorization is null. */
    fun productOrderVerify(productOrder: ProductOrder, authorization: String?): ProductOrderCreateResponse =
        request(RequestConfig(RequestMethod.POST, "/product-orders/verify", headersOf("Authorization" to bearer(authorization)), body = productOrder))

    /** Buys the order from the player's wallet; the key makes a repeated call return the same order. */
    fun productOrderCreate(productOrder: ProductOrder, authorization: String, idempotencyKey: String?): ProductOrderCreateResponse =
        request(RequestConfig(RequestMethod.POST, "/product-orders",
            headersOf("Authorization" to bearer(authorization), "Idempotency-Key" to idempotencyKey), body = productOrder))

    /** Stores the order for payment in a shop and returns its id. */
    fun productOrderPrepare(productOrderPrepareRequest: ProductOrderPrepareRequest): ProductOrderPrepareResponse =
        request(RequestConfig(RequestMethod.POST, "/product-orders/prepare", body = productOrderPrepareRequest))
}
