// The stand-in's shop codes: an order prepared in the app to be paid in a shop is kept in
// state.codes under its prepare id (the id the QR code carries) until the shop takes it.
package backend

import java.time.OffsetDateTime
import java.util.UUID

@Suppress("UNCHECKED_CAST")
fun Backend.retailRoutes() {
    // The account page's entry to the shop codes saved on the device.
    ((state.cms[Cms.ACCOUNT] as Json)["items"] as MutableList<Json>) += mutableMapOf("name" to "Mijn QR-codes", "url" to "https://www.web.example/mijn-qr-codes",
        "authentication" to "None", "presentation" to "InApp", "displayItem" to "Always", "hideItem" to "None")
    post("${DrawSchedule.BASE}/product-orders/prepare") { req ->
        val body = req.json()
        val tickets = body["tickets"] as? List<Map<String, Any?>> ?: emptyList()
        val draws = (body["numberOfDraws"] as? Number)?.toInt() ?: 0
        val valid = tickets.isNotEmpty() && draws >= 1 && tickets.all { t ->
            val numbers = (t["numbers"] as? List<Number>)?.map { it.toInt() }.orEmpty()
            val bonus = (t["bonusNumbers"] as? List<Number>)?.map { it.toInt() }.orEmpty()
            numbers.size == 5 && numbers.toSet().size == 5 && numbers.all { it in 1..50 } &&
                bonus.size == 2 && bonus.toSet().size == 2 && bonus.all { it in 1..12 }
        }
        if (!valid) return@post Reply(400, mapOf("errorCode" to "INVALID_TICKETS", "message" to "Ongeldige loten"))
        val id = UUID.randomUUID().toString()
        state.codes[id] = mutableMapOf("productOrderPrepareId" to id, "tickets" to tickets, "numberOfDraws" to draws,
            "created" to OffsetDateTime.now().toString())
        mapOf("productOrderPrepareId" to id)
    }
}
