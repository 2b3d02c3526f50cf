package nl.jalsatra.android.core.openapi.apis

import nl.jalsatra.android.core.openapi.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.MyRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.PouleGameShareResultsResponse
import nl.jalsatra.android.core.openapi.models.RetailTicketAddRequest
import nl.jalsatra.android.core.openapi.models.RetailTicketAddResponse
import nl.jalsatra.android.core.openapi.models.RetailTicketAssociateRequest
import nl.jalsatra.android.core.openapi.models.RetailTicketDeleteRequest
import okhttp3.OkHttpClient
import java.util.UUID

class RetailTicketsApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    /** The retail tickets of an anonymous user (uuid) for one draw. */
    fun myRetailDrawResults(uuid: String, authorization: String?, drawId: String): MyRetailDrawResultsResponse =
        request(RequestConfig<Unit>(RequestMethod.GET, "/retail-tickets/draw-results/$drawId",
            headersOf("Authorization" to bearer(authorization)), queryOf("uuid" to uuid)))

    /** The online orders and retail tickets of a logged-in player (uuid is the player token) for one draw. */
    fun myCombinedRetailDrawResults(uuid: String, drawId: String): MyCombinedRetailDrawResultsResponse =
        request(RequestConfig<Unit>(RequestMethod.GET, "/my-draw-results/$drawId", headersOf("Authorization" to bearer(uuid))))

    fun pouleGameShareResults(id: Long, drawId: Int?): PouleGameShareResultsResponse =
        request(RequestConfig<Unit>(RequestMethod.GET, "/poule-games/$id/share-results", query = queryOf("drawId" to drawId)))

    fun retailTicketAdd(retailTicketAddRequest: RetailTicketAddRequest, idempotencyKey: UUID?, authorization: String?): RetailTicketAddResponse =
        request(RequestConfig(RequestMethod.POST, "/retail-tickets",
            headersOf("Idempotency-Key" to idempotencyKey, "Authorization" to bearer(authorization)), body = retailTicketAddRequest))

    /** Removes a scanned ticket; retailerId is the credential the ticket was added with. */
    fun retailTicketDelete(ticketId: UUID?, retailerId: String, retailTicketDeleteRequest: RetailTicketDeleteRequest) {
        request<Unit>(RequestConfig(RequestMethod.DELETE, "/retail-tickets/$ticketId",
            headersOf("Authorization" to bearer(retailerId.ifEmpty { null })), body = retailTicketDeleteRequest))
    }

    /** Moves the tickets of an anonymous user to the logged-in player (id is the player token). */
    fun retailTicketAssociate(id: String, retailTicketAssociateRequest: RetailTicketAssociateRequest) {
        request<Unit>(RequestConfig(RequestMethod.POST, "/retail-tickets/associate",
            headersOf("Authorization" to bearer(id)), body = retailTicketAssociateRequest))
    }
}
