// The stand-in's orders: prices and buys product orders (paid from the player's balance, only when it
// covers the price), keeps them in state.orders with their tickets and draws, and takes and verifies
// subscriptions, whose collections stay pending until a test's own call (Orders.collect) sets them.
// Vouchers live in state.extra["orders.vouchers"] (code -> discount in cents).
package backend

import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.UUID

object Orders {
    const val VOUCHERS = "orders.vouchers"
    const val SUBSCRIPTIONS = "orders.subscriptions"
    const val SUBSCRIPTION_BASE = "/gateway/subscription-mgmt-experience"

    @Suppress("UNCHECKED_CAST")
    fun vouchers(backend: Backend): MutableMap<String, Long> =
        backend.state.extra.getOrPut(VOUCHERS) { java.util.concurrent.ConcurrentHashMap<String, Long>() } as MutableMap<String, Long>

    @Suppress("UNCHECKED_CAST")
    fun subscriptions(backend: Backend): MutableMap<String, Json> =
        backend.state.extra.getOrPut(SUBSCRIPTIONS) { java.util.concurrent.ConcurrentHashMap<String, Json>() } as MutableMap<String, Json>

    /** The bank collects the subscription's payment for the draw: paid, or failed with [sepaError] ({errorType, description}). */
    @Suppress("UNCHECKED_CAST")
    fun collect(backend: Backend, subscriptionId: String, drawId: String, sepaError: Map<String, Any?>? = null) {
        (subscriptions(backend).getValue(subscriptionId)["collections"] as MutableMap<String, Json>)[drawId] =
            if (sepaError == null) mutableMapOf("paymentStatus" to "PAID") else mutableMapOf("paymentStatus" to "NOT_PAID", "sepaError" to sepaError)
    }
}

private fun error(status: Int, code: String, message: String) = Reply(status, mapOf("errorCode" to code, "message" to message))

/** 5 different numbers of 1-50 and 2 different bonus numbers of 1-12. */
@Suppress("UNCHECKED_CAST")
private fun validTicket(ticket: Any?): Boolean {
    val t = ticket as? Map<String, Any?> ?: return false
    val numbers = (t["numbers"] as? List<Number>)?.map { it.toInt() } ?: return false
    val bonus = (t["bonusNumbers"] as? List<Number>)?.map { it.toInt() } ?: return false
    return numbers.size == 5 && numbers.toSet().size == 5 && numbers.all { it in 1..50 } &&
        bonus.size == 2 && bonus.toSet().size == 2 && bonus.all { it in 1..12 }
}

private fun Backend.ticketPrice() = (Cms.section(this, "game")["ticketPrice"] as Number).toLong()

private fun Backend.openDraws() = drawCalendar().filter { drawResult(it["drawId"] as String)?.get("drawStatus") == "OPEN_FOR_SALES" }

/** The price of an order body, or the reply that refuses it. */
@Suppress("UNCHECKED_CAST")
private fun Backend.price(order: Json): Any {
    val tickets = order["tickets"] as? List<Any?> ?: emptyList()
    val draws = (order["numberOfDraws"] as? Number)?.toInt() ?: 0
    if (tickets.isEmpty() || !tickets.all(::validTicket)) return error(400, "INVALID_TICKETS", "Ongeldige loten")
    if (draws < 1 || draws > openDraws().size) return error(400, "INVALID_DRAWS", "Ongeldig aantal trekkingen")
    val gross = tickets.size * draws * ticketPrice()
    val voucher = (order["voucherCode"] as? String)?.ifBlank { null }
    val discount = voucher?.let { Orders.vouchers(this)[it] ?: return error(400, "INVALID_VOUCHER", "Deze kortingscode is niet geldig") } ?: 0L
    return mutableMapOf<String, Any?>("price" to (gross - discount).coerceAtLeast(0), "discount" to minOf(discount, gross), "numberOfDraws" to draws)
}

/** The id of the player that the call's token belongs to, or null. */
private fun Backend.playerId(req: Request): String? = req.token?.let { state.sessions[it] }

/** The subscription change the app shows: its items (one a ticket), start and collections. */
@Suppress("UNCHECKED_CAST")
private fun Backend.subscriptionChange(body: Json, id: String?): Any {
    val items = body["subscriptionItems"] as? List<Map<String, Any?>> ?: emptyList()
    if (items.isEmpty()) return error(400, "INVALID_TICKETS", "Geen loten")
    val preferences = items.map { it["eurojackpot"] as? Map<String, Any?> ?: emptyMap() }
    if (!preferences.all(::validTicket)) return error(400, "INVALID_TICKETS", "Ongeldige loten")
    val days = (preferences.first()["playingDays"] as? List<String>)?.ifEmpty { null } ?: listOf("FRI")
    val first = openDraws().firstOrNull { (it["drawType"] as String).startsWith(if ("TUE" in days && "FRI" in days) "" else days.first().take(3)) }
        ?: return error(409, "NO_DRAWS", "Geen trekkingen")
    val start = first["drawDateTime"] as String
    val pricePerDraw = ticketPrice()
    val itemsJson = preferences.map { p ->
        mutableMapOf("subscriptionItemId" to UUID.randomUUID().toString(), "startDateTime" to start,
            "drawsGapUntilStart" to emptyList<String>(),
            "subscriptionItemVersions" to listOf(mutableMapOf("subscriptionItemVersionId" to UUID.randomUUID().toString(),
                "startDateTime" to start, "pricePerDraw" to pricePerDraw,
                "ticketPreferences" to mapOf("numbers" to p["numbers"], "bonusNumbers" to p["bonusNumbers"],
                    "quickPicked" to (p["quickPicked"] ?: false), "playingDays" to days))))
    }
    val startDate = OffsetDateTime.parse(start).atZoneSameInstant(ZoneId.of("Europe/Amsterdam")).toLocalDate()
    return mutableMapOf<String, Any?>(
        "subscriptionId" to id,
        "modifiedItems" to itemsJson.map { item ->
            mapOf("subscriptionItemId" to item["subscriptionItemId"],
                "affectedVersions" to (item["subscriptionItemVersions"] as List<Json>).map { it["subscriptionItemVersionId"] })
        },
        "allRelevantItems" to itemsJson,
        "collectionInformation" to listOf(mapOf("collectionDate" to startDate.minusDays(7).toString(),
            "amount" to pricePerDraw * preferences.size * days.size * 4))
    )
}

fun Backend.orderRoutes() {
    val base = DrawSchedule.BASE
    post("$base/product-orders/verify") { req -> price(req.json()) }

    // Buys the order from the balance of the player of the token; the idempotency key makes a repeat
    // return the order bought first.
    post("$base/product-orders") { req ->
        val playerId = playerId(req) ?: return@post error(401, "UNAUTHORIZED", "Log eerst in")
        val key = req.header("Idempotency-Key")
        state.orders.values.firstOrNull { key != null && it["idempotencyKey"] == key && it["playerId"] == playerId }?.let { return@post it }
        val body = req.json()
        val priced = price(body) as? Json ?: return@post price(body)
        synchronized(state.balances) {
            val price = (priced["price"] as Number).toLong()
            val balance = state.balances[playerId] ?: 0L
            if (balance < price) return@post error(409, "INSUFFICIENT_BALANCE", "Je saldo is te laag")
            state.balances[playerId] = balance - price
        }
        val id = UUID.randomUUID().toString()
        val draws = openDraws().take((body["numberOfDraws"] as Number).toInt()).map { it["drawId"] }
        val order = mutableMapOf<String, Any?>("productOrderId" to id, "barcode" to id.filter(Char::isDigit).padEnd(32, '0').take(32),
            "playerId" to playerId, "idempotencyKey" to key, "tickets" to body["tickets"], "drawIds" to draws,
            "voucherCode" to body["voucherCode"], "purchaseDateTime" to OffsetDateTime.now().toString(), "channel" to "MOBILE")
        order.putAll(priced)
        state.orders[id] = order
        order
    }

    post("${Orders.SUBSCRIPTION_BASE}/product-subscriptions/verify") { req ->
        if (playerId(req) == null) error(401, "UNAUTHORIZED", "Log eerst in") else subscriptionChange(req.json(), null)
    }

    // Creates the player's subscription; the idempotency key makes a repeat return the same one.
    post("${Orders.SUBSCRIPTION_BASE}/product-subscriptions") { req ->
        val player = playerId(req) ?: return@post error(401, "UNAUTHORIZED", "Log eerst in")
        val key = req.header("Idempotency-Key") ?: UUID.randomUUID().toString()
        Orders.subscriptions(this)[key]?.let { return@post it["change"] }
        val change = subscriptionChange(req.json(), key) as? Json ?: return@post subscriptionChange(req.json(), key)
        Orders.subscriptions(this)[key] = mutableMapOf("playerId" to player, "change" to change, "collections" to java.util.concurrent.ConcurrentHashMap<String, Json>())
        change
    }

    // Per asked draw: whether a subscription of the player plays in it (from its start, on its days) and
    // its collection: PENDING until a test's own call (Orders.collect) reports it paid or failed.
    @Suppress("UNCHECKED_CAST")
    get("${Orders.SUBSCRIPTION_BASE}/participations") { req ->
        val player = playerId(req) ?: return@get error(401, "UNAUTHORIZED", "Log eerst in")
        val mine = Orders.subscriptions(this).values.filter { it["playerId"] == player }
        val draws = req.query["drawIds"].orEmpty().split(',').filter { it.isNotBlank() }
        mapOf("participationAndPaymentStatusesByDraw" to draws.mapNotNull { id -> state.draws[id] }.map { draw ->
            val at = draw["drawDateTime"] as String
            val playing = mine.filter { subscription ->
                ((subscription["change"] as Json)["allRelevantItems"] as List<Json>).any { item ->
                    val days = ((item["subscriptionItemVersions"] as List<Json>).first()["ticketPreferences"] as Map<String, Any?>)["playingDays"] as List<String>
                    (item["startDateTime"] as String) <= at && days.any { (draw["drawType"] as String).startsWith(it) }
                }
            }
            val collection = playing.map { (it["collections"] as Map<String, Json>)[draw["drawId"]] ?: mapOf("paymentStatus" to "PENDING") }
                .minByOrNull { listOf("NOT_PAID", "PENDING", "PAID").indexOf(it["paymentStatus"]) }
            mapOf("drawId" to draw["drawId"], "isParticipating" to playing.isNotEmpty()) + (collection ?: mapOf("paymentStatus" to null))
        })
    }
}
