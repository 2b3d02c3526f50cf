// The stand-in's paper tickets and ticket results. A paper ticket (bought in a shop, state.tickets by
// its retail ticket id) has a 37-digit barcode: a 32-digit serial and a 5-digit check. Scanning or a
// barcode link adds it to the player (bearer token) or the anonymous user (Idempotency-Key); a
// barcode of no ticket gets 409. My-draw-results answer from the player's online orders
// (state.orders) and paper tickets, with each ticket's prize computed from the draw's result and
// prize tiers (DrawRoutes). Online prizes are credited to the player's balance once. Shops and pool
// games are kept in state.extra ("tickets.retailers", "tickets.poules").
package backend

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import java.time.OffsetDateTime
import java.util.UUID
import kotlin.random.Random

object Tickets {
    const val RETAILERS = "tickets.retailers"
    const val POULES = "tickets.poules"

    @Suppress("UNCHECKED_CAST")
    fun retailers(backend: Backend): MutableMap<String, Json> =
        backend.state.extra.getOrPut(RETAILERS) { java.util.concurrent.ConcurrentHashMap<String, Json>() } as MutableMap<String, Json>

    @Suppress("UNCHECKED_CAST")
    fun poules(backend: Backend): MutableMap<String, Json> =
        backend.state.extra.getOrPut(POULES) { java.util.concurrent.ConcurrentHashMap<String, Json>() } as MutableMap<String, Json>

    /** A 37-digit barcode: the serial and the sum of its digits as a 5-digit check. */
    fun barcode(serial: String = (1..32).joinToString("") { Random.nextInt(10).toString() }): String =
        serial + serial.sumOf { it - '0' }.toString().padStart(5, '0')

    /**
     * A shop sells a paper ticket for the draws (ids of the draw calendar) with these rows
     * ({numbers, bonusNumbers}); returns the kept ticket, with its barcode.
     */
    fun sell(backend: Backend, drawIds: List<String>, rows: List<Map<String, Any?>>, retailerId: String = "1001"): Json {
        val id = UUID.randomUUID().toString()
        val price = (Cms.section(backend, "game")["ticketPrice"] as Number).toLong() * rows.size * drawIds.size
        val ticket: Json = mutableMapOf("retailTicketId" to id, "barcode" to barcode(), "retailerId" to retailerId,
            "productOrderId" to UUID.randomUUID().toString(), "price" to price, "drawIds" to drawIds, "tickets" to rows,
            "purchaseDateTime" to OffsetDateTime.now().toString(), "owner" to null, "pouleGame" to false)
        backend.state.tickets[id] = ticket
        return ticket
    }

    /** A shop sells a share of a pool game (wager id: digits) that plays these rows in these draws. */
    fun sellShare(backend: Backend, wagerId: String, drawIds: List<String>, rows: List<Map<String, Any?>>, totalShares: Int,
                  shares: Int = 1, retailerId: String = "1001"): Json {
        val poule = poules(backend).getOrPut(wagerId) {
            mutableMapOf("wagerId" to wagerId, "drawIds" to drawIds, "tickets" to rows, "totalShares" to totalShares,
                "retailerId" to retailerId, "sold" to 0)
        }
        val index = (poule["sold"] as Int) + 1
        poule["sold"] = index
        return sell(backend, poule["drawIds"] as List<String>, poule["tickets"] as List<Map<String, Any?>>, retailerId).apply {
            put("pouleGame", true)
            put("pouleGameTicketInformation", mapOf("wagerId" to wagerId, "shareIndex" to index, "numberOfShares" to shares))
        }
    }

    /** Prints the ticket's barcode (Code 128) as a PNG image, e.g. for the stand-in camera. */
    fun barcodeImage(barcode: String, file: File): File {
        val matrix = MultiFormatWriter().encode(barcode, BarcodeFormat.CODE_128, 900, 240)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        ImageIO.write(image, "png", file)
        return file
    }
}

@Suppress("UNCHECKED_CAST")
private fun ints(value: Any?): List<Int> = (value as? List<Number>)?.map { it.toInt() }.orEmpty()

private fun Backend.openDrawIds(): List<String> =
    drawCalendar().map { it["drawId"] as String }.filter { drawResult(it)?.get("drawStatus") == "OPEN_FOR_SALES" }

/** The gross prize of one row in a draw: the tier of its matches (null while not published). */
@Suppress("UNCHECKED_CAST")
private fun prize(row: Map<String, Any?>, result: Json?): Long? {
    if (result?.get("drawStatus") != "PUBLISHED") return null
    val drawn = result["result"] as Map<String, Any?>
    val numbers = ints(row["numbers"]).count { it in ints(drawn["numbers"]) }
    val bonus = ints(row["bonusNumbers"]).count { it in ints(drawn["bonusNumbers"]) }
    val tier = (result["winnings"] as List<Map<String, Any?>>).firstOrNull {
        (it["nrOfMatchingRegularNumbers"] as Number).toInt() == numbers && (it["nrOfMatchingBonusNumbers"] as Number).toInt() == bonus
    } ?: return 0L
    val perPlayer = (tier["winningsPerPlayer"] as Number).toLong()
    return if (perPlayer == 0L && numbers == 5 && bonus == 2) (result["jackpotAmountGross"] as Number).toLong() else perPlayer
}

/** The stand-in's prize tax: 30.1% of a prize above 449 euro. */
private fun net(gross: Long) = if (gross > 44_900) gross - gross * 301 / 1000 else gross

private fun date(result: Json?) = (result?.get("drawDateTime") as? String)?.let { OffsetDateTime.parse(it).toLocalDate().toString() }

/** The player of the call's token ("Bearer x" or the bare token), or null. */
private fun Backend.player(req: Request): String? = (req.token ?: req.header("Authorization"))?.let { state.sessions[it] }

/** Who holds tickets for the call: "player:<id>" when logged in, else "anonymous:<id>". */
private fun Backend.holder(req: Request, anonymousId: String?): String? =
    player(req)?.let { "player:$it" } ?: anonymousId?.ifBlank { null }?.let { "anonymous:$it" }

/** A paper ticket's share of its rows' prizes (the whole prize, or a pool share's part). */
@Suppress("UNCHECKED_CAST")
private fun Backend.share(ticket: Json): Double {
    if (ticket["pouleGame"] != true) return 1.0
    val info = ticket["pouleGameTicketInformation"] as Map<String, Any?>
    val poule = Tickets.poules(this).getValue(info["wagerId"] as String)
    return (info["numberOfShares"] as Number).toDouble() / (poule["totalShares"] as Number).toDouble()
}

/** One order's (or paper ticket's) result in one draw, as MyDrawResultDetails. */
@Suppress("UNCHECKED_CAST")
private fun Backend.details(order: Json, drawId: String, share: Double, channel: String, paid: Boolean): Json {
    val drawIds = order["drawIds"] as List<String>
    val result = drawResult(drawId)
    val rows = order["tickets"] as List<Map<String, Any?>>
    val prizes = rows.map { prize(it, result)?.let { p -> (p * share).toLong() } }
    val gross = prizes.sumOf { it ?: 0L }
    val at = OffsetDateTime.parse(result?.get("drawDateTime") as String)
    val status = when {
        result["drawStatus"] != "PUBLISHED" -> "PLAYING"
        gross == 0L -> "NOT_WINNING"
        paid -> "PAID"
        else -> "WINNING"
    }
    return mutableMapOf("productOrderId" to order["productOrderId"], "purchaseDateTime" to order["purchaseDateTime"],
        "firstDrawDate" to date(drawResult(drawIds.first())), "lastDrawDate" to date(drawResult(drawIds.last())),
        "drawsRemaining" to drawIds.count { !OffsetDateTime.parse(drawResult(it)?.get("drawDateTime") as String).isBefore(at) },
        "productOrderStatus" to status, "drawWinnings" to mapOf("amountWon" to net(gross), "amountWonGross" to gross),
        "ticketsWithWinnings" to rows.mapIndexed { i, row -> mapOf("ticket" to row, "winningsGross" to (prizes[i] ?: 0L)) },
        "channel" to channel)
}

/** An online order's prize in a published draw goes to the player's balance, once. */
@Suppress("UNCHECKED_CAST")
private fun Backend.credit(order: Json, drawId: String, gross: Long) = synchronized(state.balances) {
    val paid = order.getOrPut("paidDraws") { mutableListOf<String>() } as MutableList<String>
    if (gross > 0 && drawId !in paid) {
        paid.add(drawId)
        val player = order["playerId"] as String
        state.balances[player] = (state.balances[player] ?: 0L) + net(gross)
    }
}

private fun Backend.retailResult(ticket: Json, drawId: String): Json = mutableMapOf(
    "retailTicketId" to ticket["retailTicketId"], "pouleGame" to ticket["pouleGame"],
    "pouleGameTicketInformation" to ticket["pouleGameTicketInformation"],
    "drawResultDetails" to details(ticket, drawId, share(ticket), if (ticket["pouleGame"] == true) "GROUP_PLAY" else "TERMINAL", false))

@Suppress("UNCHECKED_CAST")
private fun Json.playsIn(drawId: String) = drawId in (this["drawIds"] as List<String>)

/** The paper ticket and its results in all its draws, as RetailTicketAddResponse. */
@Suppress("UNCHECKED_CAST")
private fun Backend.addResponse(ticket: Json): Json {
    val drawIds = ticket["drawIds"] as List<String>
    val results = drawIds.map { drawResult(it) }
    val rows = ticket["tickets"] as List<Map<String, Any?>>
    val share = share(ticket)
    val prizes = rows.map { row -> results.map { r -> prize(row, r)?.let { (it * share).toLong() } } }
    return mutableMapOf("barcode" to ticket["barcode"], "retailerId" to ticket["retailerId"], "productOrderId" to ticket["productOrderId"],
        "productOrderPrice" to ticket["price"], "productOrderDiscount" to 0, "startDrawDate" to date(results.first()),
        "endDrawDate" to date(results.last()), "numberOfDraws" to drawIds.size,
        "numberOfDrawsRemaining" to results.count { it?.get("drawStatus") != "PUBLISHED" },
        "productOrderDrawResults" to results.mapIndexed { d, r ->
            val gross = prizes.sumOf { it[d] ?: 0L }
            mapOf("drawId" to r?.get("drawId"), "drawDateTime" to r?.get("drawDateTime"), "drawStatus" to r?.get("drawStatus"),
                "drawType" to r?.get("drawType"), "drawResult" to r?.get("result"), "jackpotWinners" to r?.get("jackpotWinners"),
                "jackpotAmountGross" to r?.get("jackpotAmountGross"), "totalWinningsGross" to gross, "totalWinningsNet" to net(gross),
                "productOrderDrawStatus" to when { r?.get("drawStatus") != "PUBLISHED" -> "PENDING"; gross > 0 -> "WINNING"; else -> "NOT_WINNING" })
        },
        "ticketsWithResults" to rows.mapIndexed { i, row ->
            mapOf("ticket" to row, "ticketDrawResults" to drawIds.mapIndexed { d, id ->
                mapOf("drawId" to id, "winningsGross" to (prizes[i][d] ?: 0L), "winningsNet" to net(prizes[i][d] ?: 0L))
            })
        },
        "channel" to if (ticket["pouleGame"] == true) "GROUP_PLAY" else "TERMINAL", "retailTicketId" to ticket["retailTicketId"],
        "pouleGame" to ticket["pouleGame"], "pouleGameTicketInformation" to ticket["pouleGameTicketInformation"])
}

private fun random(): Map<String, Any?> =
    mapOf("numbers" to (1..50).shuffled().take(5).sorted(), "bonusNumbers" to (1..12).shuffled().take(2).sorted(), "quickPicked" to true)

/** A few paper tickets in the shops (none held yet), made once from the draw calendar. */
fun Backend.seedTickets() {
    if (state.extra.putIfAbsent("tickets.seeded", true) != null) return
    val published = drawCalendar().map { it["drawId"] as String }.filter { drawResult(it)?.get("drawStatus") == "PUBLISHED" }
    val open = openDrawIds()
    published.lastOrNull()?.let { Tickets.sell(this, listOf(it), listOf(random(), random())) }
    if (open.size >= 2) Tickets.sell(this, open.take(2), listOf(random()))
    open.firstOrNull()?.let { Tickets.sellShare(this, "700100", listOf(it), listOf(random(), random(), random()), totalShares = 10) }
}

@Suppress("UNCHECKED_CAST")
fun Backend.ticketRoutes() {
    val base = DrawSchedule.BASE
    Tickets.retailers(this).putAll(listOf(
        mutableMapOf<String, Any?>("retailerId" to "1001", "name" to "Tabak en Lectuur De Hoek",
            "addressDetails" to mapOf("street" to "Dorpsstraat", "houseNumber" to "12", "houseNumberExtension" to "a", "postalCode" to "1234 AB", "city" to "Lotdorp")),
        mutableMapOf<String, Any?>("retailerId" to "1002", "name" to "Boekhandel Centrum",
            "addressDetails" to mapOf("street" to "Marktplein", "houseNumber" to "3", "houseNumberExtension" to null, "postalCode" to "5678 CD", "city" to "Trekstad"))
    ).associateBy { it["retailerId"] as String })

    // Adds the paper ticket of the barcode (its first 32 digits) to the caller; 409 for an unknown one.
    post("$base/retail-tickets") { req ->
        seedTickets()
        val barcode = (req.json()["barcode"] as? String).orEmpty()
        val holder = holder(req, req.header("Idempotency-Key")) ?: return@post Reply(401, mapOf("message" to "Onbekende gebruiker"))
        val ticket = state.tickets.values.firstOrNull { barcode.length >= 32 && (it["barcode"] as String).startsWith(barcode.take(32)) }
            ?: return@post Reply(409, mapOf("errorCode" to "UNKNOWN_BARCODE", "message" to "Onbekende barcode"))
        synchronized(ticket) {
            if (ticket["owner"] != null && ticket["owner"] != holder)
                return@post Reply(409, mapOf("errorCode" to "ALREADY_ADDED", "message" to "Dit lot is al toegevoegd"))
            ticket["owner"] = holder
        }
        addResponse(ticket)
    }

    // The anonymous user's paper tickets in one draw.
    get("$base/retail-tickets/draw-results/{drawId}") { req ->
        val drawId = req.param("drawId")
        val draw = drawResult(drawId) ?: return@get Reply(404, mapOf("message" to "unknown draw"))
        val holder = holder(req, req.query["uuid"])
        mapOf("draw" to draw, "retailTicketResults" to state.tickets.values
            .filter { holder != null && it["owner"] == holder && it.playsIn(drawId) }.map { retailResult(it, drawId) })
    }

    // The player's online orders and paper tickets in one draw, with the combined winnings.
    get("$base/my-draw-results/{drawId}") { req ->
        val drawId = req.param("drawId")
        val draw = drawResult(drawId) ?: return@get Reply(404, mapOf("message" to "unknown draw"))
        val player = player(req) ?: return@get Reply(401, mapOf("message" to "Log eerst in"))
        val orders = state.orders.values.filter { it["playerId"] == player && it.playsIn(drawId) }.map { order ->
            details(order, drawId, 1.0, order["channel"] as? String ?: "MOBILE", true).also {
                credit(order, drawId, ((it["drawWinnings"] as Map<String, Any?>)["amountWonGross"] as Number).toLong())
            }
        }
        val retail = state.tickets.values.filter { it["owner"] == "player:$player" && it.playsIn(drawId) }.map { retailResult(it, drawId) }
        val combined = orders.sumOf { ((it["drawWinnings"] as Map<String, Any?>)["amountWonGross"] as Number).toLong() } +
            retail.sumOf { (((it["drawResultDetails"] as Json)["drawWinnings"] as Map<String, Any?>)["amountWonGross"] as Number).toLong() }
        mapOf("draw" to draw, "myDrawResults" to mapOf("results" to orders), "retailTicketResults" to retail, "combinedWinnings" to combined)
    }

    // Removes a paper ticket from the caller's tickets (the body's id is the anonymous user's).
    delete("$base/retail-tickets/{ticketId}") { req ->
        val ticket = state.tickets[req.param("ticketId")]
        val holder = holder(req, req.json()["retailTicketId"] as? String)
        if (ticket == null || holder == null || ticket["owner"] != holder) return@delete Reply(404, mapOf("message" to "Lot niet gevonden"))
        ticket["owner"] = null
        null
    }

    // After a login: the anonymous user's paper tickets move to the player.
    post("$base/retail-tickets/associate") { req ->
        val player = player(req) ?: return@post Reply(401, mapOf("message" to "Log eerst in"))
        val anonymous = "anonymous:" + (req.json()["anonymousId"] as? String).orEmpty()
        state.tickets.values.filter { it["owner"] == anonymous }.forEach { it["owner"] = "player:$player" }
        null
    }

    // All shares of a pool game with their results in its drawId-th draw (from 1), and the caller's shares.
    get("$base/poule-games/{wagerId}/share-results") { req ->
        val poule = Tickets.poules(this)[req.param("wagerId")] ?: return@get Reply(404, mapOf("message" to "Onbekende poule"))
        val drawIds = poule["drawIds"] as List<String>
        val drawId = (req.query["drawId"] ?: "1").toIntOrNull()?.let { drawIds.getOrNull(it - 1) }
            ?: return@get Reply(404, mapOf("message" to "Onbekende trekking"))
        val holder = holder(req, null)
        val shares = state.tickets.values.filter { holder != null && it["owner"] == holder &&
            (it["pouleGameTicketInformation"] as Map<String, Any?>?)?.get("wagerId") == poule["wagerId"] }
            .sumOf { ((it["pouleGameTicketInformation"] as Map<String, Any?>)["numberOfShares"] as Number).toLong() }
        val result = drawResult(drawId)
        val rows = poule["tickets"] as List<Map<String, Any?>>
        val prizes = rows.map { prize(it, result) ?: 0L }
        val gross = prizes.sum()
        val total = (poule["totalShares"] as Number).toLong()
        mapOf("numberOfShares" to shares, "totalNumberOfSharesInPouleGame" to total,
            "ticketsWithResultsAllShares" to rows.mapIndexed { i, row ->
                mapOf("ticket" to row, "ticketDrawResults" to listOf(mapOf("drawId" to drawId, "winningsGross" to prizes[i], "winningsNet" to net(prizes[i]))))
            },
            "totalWinningsGrossPouleGame" to gross, "totalWinningsNetPerShare" to net(gross) / total,
            "totalWinningsNetForShares" to net(gross) * shares / total, "retailerId" to poule["retailerId"],
            "drawDateTime" to result?.get("drawDateTime"), "drawStatus" to result?.get("drawStatus"))
    }

    get("/player/retailers/{id}") { req ->
        Tickets.retailers(this)[req.param("id")] ?: Reply(404, mapOf("message" to "Onbekend verkooppunt"))
    }
}
