/*
 * Wraps the subscription service's three calls. Create and verify POST the same request body and
 * return the same change response, and a participation lookup GETs by draw ids. All three build
 * their headers through one private helper. Only create adds an Idempotency-Key, taken from
 * orderId, to the mutable map that helper returns.
 */
package nl.jalsatra.android.core.openapi.subscription.apis

import nl.jalsatra.android.core.openapi.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.subscription.models.EurojackpotSubscriptionChangeResponse
import nl.jalsatra.android.core.openapi.subscription.models.ProductSubscriptionCreateRequestBody
import nl.jalsatra.android.core.openapi.subscription.models.SubscriptionParticipationAndPaymentStatusResponse
import okhttp3.OkHttpClient
import java.util.UUID

/**
 * The subscription service. Every call takes the player's credential and optional tracing headers.
 */
class DefaultApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    /** Creates the subscription; orderId makes a repeated call return the same change. */
    fun createProductSubscription(orderId: UUID, productSubscriptionCreateRequestBody: ProductSubscriptionCreateRequestBody,
                                  authorization: String?, xRequestId: String? = null, xCorrelationId: String? = null,
                                  acceptLanguage: String? = null): EurojackpotSubscriptionChangeResponse =
        request(RequestConfig(RequestMethod.POST, "/product-subscriptions",
            headers(authorization, xRequestId, xCorrelationId, acceptLanguage).apply { put("Idempotency-Key", orderId.toString()) },
            body = productSubscriptionCreateRequestBody))

    /** Prices and checks a subscription without creating it. */
    fun verifyProductSubscription(productSubscriptionCreateRequestBody: ProductSubscriptionCreateRequestBody,
                                  authorization: String?, xRequestId: String? = null, xCorrelationId: String? = null,
                                  acceptLanguage: String? = null): EurojackpotSubscriptionChangeResponse =
        request(RequestConfig(RequestMethod.POST, "/product-subscriptions/verify",
            headers(authorization, xRequestId, xCorrelationId, acceptLanguage), body = productSubscriptionCreateRequestBody))

    /**
     * drawIds is passed whole to queryOf under one key, which decides how the array becomes query
     * text. The call has no body, hence RequestConfig<Unit>.
     */
    fun getParticipatingAndPaid(drawIds: Array<String>, authorization: String?, xRequestId: String? = null,
                                xCorrelationId: String? = null, acceptLanguage: String? = null): SubscriptionParticipationAndPaymentStatusResponse =
        request(RequestConfig<Unit>(RequestMethod.GET, "/participations",
            headers(authorization, xRequestId, xCorrelationId, acceptLanguage), queryOf("drawIds" to drawIds)))

    /**
     * The credential goes through bearer before it becomes the Authorization header. The tracing
     * and language values go in as given, even when null.
     */
    private fun headers(authorization: String?, xRequestId: String?, xCorrelationId: String?, acceptLanguage: String?) =
        headersOf("Authorization" to bearer(authorization), "X-Request-Id" to xRequestId, "X-Correlation-Id" to xCorrelationId,
            "Accept-Language" to acceptLanguage)
}
