// The stand-in's draw calendar: draws on the schedule's days and time, results it draws itself
// (5 of 1-50 and 2 of 1-12) and keeps for the run, prize tiers with winners, and the rolling
// jackpot. Serves the game-experience draw, jackpot and game-information calls.
// state.draws holds one map per draw, by drawId: drawId, drawType, drawDateTime (ISO text) and,
// once published, result {numbers, bonusNumbers}, winnings, jackpotWinners and the totals.
package backend

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.random.Random

/** The draw schedule and sales window; tests may change it before the app's first draw call. */
object DrawSchedule {
    const val KEY = "draws.schedule"
    const val BASE = "/gateway/game-experience/eurojackpot"

    fun defaults(): Json = mutableMapOf(
        "days" to mutableListOf("TUESDAY", "FRIDAY"),
        "time" to "20:00",
        "zone" to "Europe/Amsterdam",
        "secondsBeforeDraw" to 900,
        "secondsAfterDraw" to 1800,
        "monthsBack" to 15,
        "monthsAhead" to 3
    )

    @Suppress("UNCHECKED_CAST")
    fun of(backend: Backend): Json = backend.state.extra[KEY] as Json
}

// The game's prize tiers: matching numbers + matching euro numbers, odds 1 in n, prize per winner
// in cents (tier 1 is the jackpot).
private val tiers = listOf(
    Triple(5, 2, 139_838_160L), Triple(5, 1, 6_991_908L), Triple(5, 0, 3_107_515L), Triple(4, 2, 621_503L),
    Triple(4, 1, 31_075L), Triple(4, 0, 13_811L), Triple(3, 2, 14_125L), Triple(2, 2, 985L),
    Triple(3, 1, 706L), Triple(3, 0, 314L), Triple(1, 2, 188L), Triple(2, 1, 49L)
)
/**
 * Each tier below the jackpot pays a fixed amount per winner here, whereas in the real game those
 * prizes are pari-mutuel and change from draw to draw with the sales and the number of winners.
 */
private val tierPrizes = listOf(0L, 60_000_000L, 15_000_000L, 500_000L, 25_000L, 12_000L, 6_500L, 2_500L, 1_800L, 1_500L, 1_000L, 900L)
private const val MAX_JACKPOT = 12_000_000_000L

private val random = Random(System.nanoTime())

private fun Backend.schedule(): Json {
    state.extra.putIfAbsent(DrawSchedule.KEY, DrawSchedule.defaults())
    return DrawSchedule.of(this)
}

private fun Backend.seconds(key: String) = (schedule()[key] as Number).toLong()

/** All draws of the calendar in date order, created on first use from the schedule. */
@Suppress("UNCHECKED_CAST")
fun Backend.drawCalendar(): List<Json> = synchronized(state.draws) {
    if (state.draws.isEmpty()) {
        val s = schedule()
        val zone = ZoneId.of(s["zone"] as String)
        val time = LocalTime.parse(s["time"] as String)
        val days = (s["days"] as List<String>).map { DayOfWeek.valueOf(it) }
        val today = LocalDate.now(zone)
        var day = today.minusMonths((s["monthsBack"] as Number).toLong())
        while (!day.isAfter(today.plusMonths((s["monthsAhead"] as Number).toLong()))) {
            if (day.dayOfWeek in days) {
                val id = "EJ-" + day.format(DateTimeFormatter.BASIC_ISO_DATE)
                // Routes run on several threads and fill a draw in as they go: a concurrent map.
                state.draws[id] = java.util.concurrent.ConcurrentHashMap<String, Any?>(mapOf("drawId" to id, "drawType" to day.dayOfWeek.name,
                    "drawDateTime" to day.atTime(time).atZone(zone).toOffsetDateTime().toString()))
            }
            day = day.plusDays(1)
        }
    }
    state.draws.values.sortedBy { it["drawDateTime"] as String }
}

private fun dateTime(draw: Json) = OffsetDateTime.parse(draw["drawDateTime"] as String)

private fun Backend.status(draw: Json): String {
    val now = OffsetDateTime.now()
    val at = dateTime(draw)
    return when {
        draw["cancelled"] == true -> "OTHER"
        now.isBefore(at.minusSeconds(seconds("secondsBeforeDraw"))) -> "OPEN_FOR_SALES"
        now.isBefore(at.plusSeconds(seconds("secondsAfterDraw"))) -> "CLOSED_FOR_SALES"
        else -> "PUBLISHED"
    }
}

/** The jackpot of a draw: the minimum after a won jackpot, else the previous one plus growth. */
private fun Backend.jackpot(draws: List<Json>, index: Int): Long {
    draws[index]["jackpotAmountGross"]?.let { return (it as Number).toLong() }
    val minimum = (Cms.section(this, "game")["minimalJackpot"] as Number).toLong()
    val previous = draws.getOrNull(index - 1)
    val amount = when {
        previous == null -> minimum
        status(previous) == "PUBLISHED" && (drawResult(previous.getValue("drawId") as String)!!["jackpotWinners"] as Number).toInt() > 0 -> minimum
        else -> minOf(jackpot(draws, index - 1) + 200_000_000L + random.nextLong(40) * 10_000_000L, MAX_JACKPOT)
    }
    // Only a jackpot that can no longer change is kept.
    if (previous == null || status(previous) == "PUBLISHED") draws[index]["jackpotAmountGross"] = amount
    return amount
}

/**
 * The draw as the app's DrawResult: status, and once published its numbers, prize tiers and
 * winners (drawn at the first call after the draw and kept). Null for an unknown draw.
 */
@Suppress("UNCHECKED_CAST")
fun Backend.drawResult(drawId: String): Json? {
    val draws = drawCalendar()
    val index = draws.indexOfFirst { it["drawId"] == drawId }.takeIf { it >= 0 } ?: return null
    val draw = draws[index]
    val jackpot = jackpot(draws, index)
    val status = status(draw)
    if (status == "PUBLISHED") synchronized(draw) {
        if (draw["result"] == null) {
            // Sales, winners per tier and the winning numbers are drawn at random on the first
            // call after the draw, so they bear no relation to the real draw of that date or to
            // any tickets the app bought.
            val sold = 15_000_000L + random.nextLong(15_000_000L)
            val winnings = tiers.mapIndexed { i, (numbers, bonus, odds) ->
                val expected = sold.toDouble() / odds
                val european = if (expected < 1) (if (random.nextDouble() < expected) 1L else 0L) else (expected * (0.8 + random.nextDouble() * 0.4)).toLong()
                val dutch = when {
                    european == 0L -> 0L
                    i == 0 -> if (random.nextDouble() < 0.1) 1L else 0L
                    else -> (european * (0.03 + random.nextDouble() * 0.04)).toLong()
                }
                val perPlayer = if (i == 0) (if (european > 0) jackpot / european else 0L) else tierPrizes[i]
                mutableMapOf<String, Any?>("ellaToCategory" to "${i + 1}", "ellaToCategoryDescription" to "$numbers + $bonus",
                    "nrOfMatchingRegularNumbers" to numbers, "nrOfMatchingBonusNumbers" to bonus,
                    "europeanWinners" to european, "dutchWinners" to dutch, "winningsPerPlayer" to perPlayer,
                    "winningsInCategory" to perPlayer * european)
            }
            draw["winnings"] = winnings
            val result = mapOf(
                "numbers" to (1..50).shuffled(random).take(5).sorted(),
                "bonusNumbers" to (1..12).shuffled(random).take(2).sorted()
            )
            draw["jackpotWinners"] = (winnings[0]["europeanWinners"] as Long).toInt()
            draw["europeanWinners"] = winnings.sumOf { it["europeanWinners"] as Long }
            draw["dutchWinners"] = winnings.sumOf { it["dutchWinners"] as Long }
            draw["grossEuropeanWinnings"] = winnings.sumOf { it["winningsInCategory"] as Long }
            draw["grossDutchWinnings"] = winnings.sumOf { (it["winningsPerPlayer"] as Long) * (it["dutchWinners"] as Long) }
            draw["result"] = result
        }
    }
    val published = status == "PUBLISHED"
    return mutableMapOf("drawId" to drawId, "drawType" to draw["drawType"], "drawDateTime" to draw["drawDateTime"],
        "drawStatus" to status, "jackpotAmountGross" to jackpot).apply {
        if (published) listOf("result", "winnings", "jackpotWinners", "europeanWinners", "dutchWinners", "grossEuropeanWinnings", "grossDutchWinnings")
            .forEach { put(it, draw[it]) }
    }
}

private fun Backend.drawJson(draw: Json): Json = mutableMapOf(
    "drawId" to draw["drawId"], "drawDateTime" to draw["drawDateTime"], "drawStatus" to status(draw), "drawType" to draw["drawType"]
)

/** The home page's CMS blocks (one per draw outcome, one always shown) and one promotion. */
@Suppress("UNCHECKED_CAST")
private fun Backend.homeContent() {
    fun link(text: String, url: String) = mutableMapOf("text" to text, "url" to url)
    fun block(condition: String, title: String, message: String, vararg extra: Pair<String, Any?>): Json = mutableMapOf<String, Any?>(
        "type" to "ContentBlock", "displayStyle" to "None", "size" to "Full", "title" to title, "message" to message,
        "displayCondition" to condition, "aspectRatio" to "16:9").apply { putAll(extra) }
    val results = link("Bekijk de uitslag", "https://www.web.example/uitslagen")
    val blocks = mutableListOf(
        block("Always", "Zo speel je", "Kies 5 getallen uit 50 en 2 eurogetallen uit 12.",
            "link" to link("Speel nu", "https://www.web.example/spelen?loten=2"),
            "secondaryLink" to link("Hoe werkt het spel?", "https://www.web.example/spelregels"),
            "explanation" to mutableMapOf("linkText" to "Meer uitleg", "title" to "Zo speel je",
                "message" to "Elke dinsdag en vrijdag is er een trekking. Heb je 2 getallen en 1 eurogetal goed, dan win je al.",
                "primaryLink" to link("Prijzen en kansen", "https://www.web.example/prijzen"),
                "secondaryLink" to link("Prijs innen", "https://www.web.example/prijs-innen"))),
        block("LatestDrawNoJackpotWinner", "Geen jackpotwinnaar", "De jackpot groeit door naar de volgende trekking.", "link" to results),
        block("LatestDrawJackpotWinner", "De jackpot van {{JackpotEuros}} is gevallen", "{{JackpotWinners}} winnaar(s) in Europa.", "link" to results),
        block("LatestDrawDutchJackpotWinner", "Jackpot in Nederland gewonnen", "{{JackpotWinners}} winnaar(s) van {{JackpotEuros}}.", "link" to results),
        block("LatestDrawNoJackpotButHighDutchPrizewinner", "Een {{Price}}e prijs in Nederland", "Controleer je loten!", "link" to results)
    )
    (state.cms[Cms.HOME] as Json)["blocks"] = blocks
    (state.cms[Cms.HOME_PLAYSTORE] as Json)["blocks"] = blocks
    val now = OffsetDateTime.now()
    (state.cms[Cms.ACTIONS] as MutableList<Json>).add(mutableMapOf(
        "name" to "actie-10-loten", "title" to "10 loten actie", "bannerText" to "Speel 10 loten, 1 gratis",
        "activeText" to "Actie: 1 lot gratis", "ctaButtonText" to "Doe mee",
        "startDateTime" to now.minusDays(1).toString(), "endDateTime" to now.plusDays(30).toString(),
        "disclaimer" to "Actievoorwaarden van toepassing.",
        "restrictions" to mutableListOf(mutableMapOf("numberOfTickets" to 10, "numberOfFreeTickets" to 1))
    ))
}

fun Backend.drawRoutes() {
    homeContent()
    // Draws from startDate (inclusive) to endDate (exclusive), one page of them.
    get("${DrawSchedule.BASE}/draws") { req ->
        val start = req.query["startDate"]?.let(LocalDate::parse)
        val end = req.query["endDate"]?.let(LocalDate::parse)
        val zone = ZoneId.of(schedule()["zone"] as String)
        val draws = drawCalendar().filter {
            val date = dateTime(it).atZoneSameInstant(zone).toLocalDate()
            (start == null || !date.isBefore(start)) && (end == null || date.isBefore(end))
        }.let { if (req.query["sort"] == "DESC") it.reversed() else it }
        val size = req.query["pageSize"]?.toIntOrNull()?.takeIf { it > 0 } ?: draws.size.coerceAtLeast(1)
        val page = req.query["pageNumber"]?.toIntOrNull() ?: 0
        mapOf("draws" to draws.drop(page * size).take(size).map { drawJson(it) },
            "numberOfPages" to (draws.size + size - 1) / size, "totalRecords" to draws.size)
    }
    get("${DrawSchedule.BASE}/draws/results") { req ->
        val ids = req.query["drawIds"].orEmpty().split(',').filter { it.isNotBlank() }
        val results = ids.map { drawResult(it) }
        if (results.any { it == null }) Reply(404, mapOf("message" to "unknown draw")) else results
    }
    // The draw that sales are for: the first one not yet published.
    get("${DrawSchedule.BASE}/jackpot") {
        val draws = drawCalendar()
        val index = draws.indexOfFirst { status(it) != "PUBLISHED" }
        if (index < 0) Reply(404, mapOf("message" to "no next draw")) else mapOf(
            "drawId" to draws[index]["drawId"], "drawDateTime" to draws[index]["drawDateTime"],
            "jackpotAmountGross" to jackpot(draws, index),
            "jackpotStatus" to if (status(draws[index]) == "OPEN_FOR_SALES") "ESTIMATED" else "DEFINED"
        )
    }
    get("${DrawSchedule.BASE}/game-information") {
        mapOf(
            "salesCloseWindow" to mapOf("secondsBeforeDraw" to seconds("secondsBeforeDraw"), "secondsAfterDraw" to seconds("secondsAfterDraw")),
            "maximumConsecutiveDrawsAllowed" to Cms.section(this, "game")["maxDraws"]
        )
    }
}
