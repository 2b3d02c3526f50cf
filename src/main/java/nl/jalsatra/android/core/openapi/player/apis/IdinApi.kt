package nl.jalsatra.android.core.openapi.player.apis

import nl.jalsatra.android.core.openapi.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.models.IdinAgeVerificationUpdateResponse
import nl.jalsatra.android.core.openapi.player.models.IdinIssuersResponse
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateRequest
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateResponse
import okhttp3.OkHttpClient

/** The logged-in player's age check with a bank (the client sends the session). */
class IdinApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    fun getIdinIssuers(): IdinIssuersResponse = request(RequestConfig<Unit>(RequestMethod.GET, "/identity/idin/issuers"))

    fun idinTransactionInitiate(request: IdinTransactionInitiateRequest): IdinTransactionInitiateResponse =
        request(RequestConfig(RequestMethod.POST, "/identity/idin/transactions", body = request))

    /** Asks the bank's outcome of the transaction and records it on the account. */
    fun idinAgeVerificationUpdate(transactionId: String): IdinAgeVerificationUpdateResponse =
        request(RequestConfig<Unit>(RequestMethod.PUT, "/identity/idin/transactions/$transactionId/verification"))
}
