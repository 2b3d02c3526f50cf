/*
 * Converts between a JSON object and a Game value with Moshi, reading and writing 22 named keys.
 * Each value is handed to a sub-adapter fetched once from the Moshi instance at construction, and
 * several of those adapters are shared by keys of the same type. fromJson reads values into
 * nullable locals chosen by each key's position in the options table. It builds Game only after
 * the whole object has been consumed, so missing keys are reported after endObject. toJson writes
 * the same keys that fromJson reads, so its output can be read back, and only maxAmountPerOrder
 * and vouchersEnabled may be null or absent.
 */
package nl.jalsatra.android.core.api.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import config.model.DrawSchedule

/**
 * Keeps no per-call state in fields: the options table and the sub-adapters are set once in the
 * constructor, and all parse state lives in fromJson's locals.
 */
class GameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Game>() {
    /**
     * selectName returns the position of a matched key in this list, and the when branches in
     * fromJson are numbered by that position. Reordering, inserting or removing an entry without
     * renumbering the branches would route values into the wrong fields. Example: "ticketPrice" is
     * entry 4, so its value goes to branch 4 and is read with intAdapter.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "homeEntry1",
            "homeEntry2",
            "homeEntry3",
            "drawResultsInterval",
            "ticketPrice",
            "minimalJackpot",
            "defaultTicketAmount",
            "maxTicketsPerOrder",
            "maxTicketsPerOrderRetail",
            "maxDrawsPerOrderRetail",
            "weeksOption1",
            "weeksOption2",
            "maxDraws",
            "countdownInterval",
            "walletDepositOptions",
            "disclaimer",
            "poolGameDisclaimer",
            "gamblingTax",
            "license",
            "maxAmountPerOrder",
            "vouchersEnabled",
            "draws",
        )

    /**
     * One adapter serves homeEntry1, homeEntry2 and homeEntry3. The field name passed is only the
     * label Moshi uses in error messages when adapter lookup fails; it does not bind the adapter
     * to that key.
     */
    private val homeEntryAdapter: JsonAdapter<Game.HomeEntry> =
        moshi.adapter<Game.HomeEntry>(
            Game.HomeEntry::class.java,
            emptySet(),
            "homeEntry1",
        )

    /**
     * Primitive long adapter shared by drawResultsInterval and minimalJackpot, both of which are
     * required.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "drawResultsInterval",
        )

    /**
     * Primitive int adapter shared by the nine required int keys: ticketPrice,
     * defaultTicketAmount, the three order limits, weeksOption1, weeksOption2, maxDraws and
     * countdownInterval.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "ticketPrice",
        )

    /**
     * Types.arrayOf on the boxed Integer class builds an adapter from a JSON array to an array of
     * boxed Integer elements, which matches the declared Array<Int>.
     */
    private val arrayOfIntAdapter: JsonAdapter<Array<Int>> =
        moshi.adapter(
            Types.arrayOf(Int::class.javaObjectType),
            emptySet(),
            "walletDepositOptions",
        )

    /**
     * Shared by the four required text keys: disclaimer, poolGameDisclaimer, gamblingTax and
     * license.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "disclaimer",
        )

    /**
     * Uses the boxed Long type so that a JSON null becomes a Kotlin null. It is used only for
     * maxAmountPerOrder, which fromJson stores without a null check.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "maxAmountPerOrder",
        )

    /**
     * Uses the boxed Boolean type so that a JSON null becomes a Kotlin null. It is used only for
     * vouchersEnabled, which, like maxAmountPerOrder, may be left null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "vouchersEnabled",
        )

    /**
     * Delegates the whole draws value, whatever its JSON shape, to the adapter Moshi provides for
     * DrawSchedule.
     */
    private val drawsAdapter: JsonAdapter<DrawSchedule> =
        moshi.adapter<DrawSchedule>(
            DrawSchedule::class.java,
            emptySet(),
            "draws",
        )

    /**
     * A capacity of 26 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 4 for "Game" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(").append("Game").append(')') }

    /**
     * Reads exactly one JSON object from the reader and returns a fully built Game. If any
     * required key is absent or explicitly null, it throws instead.
     */
    override fun fromJson(reader: JsonReader): Game {
        // Every local starts as null, so after the loop a null means the key never appeared, or,
        // for the two optional keys, that it appeared as null. This is how absent required keys
        // are detected.
        var homeEntry1: Game.HomeEntry? = null
        var homeEntry2: Game.HomeEntry? = null
        var homeEntry3: Game.HomeEntry? = null
        var drawResultsInterval: Long? = null
        var ticketPrice: Int? = null
        var minimalJackpot: Long? = null
        var defaultTicketAmount: Int? = null
        var maxTicketsPerOrder: Int? = null
        var maxTicketsPerOrderRetail: Int? = null
        var maxDrawsPerOrderRetail: Int? = null
        var weeksOption1: Int? = null
        var weeksOption2: Int? = null
        var maxDraws: Int? = null
        var countdownInterval: Int? = null
        var walletDepositOptions: Array<Int>? = null
        var disclaimer: String? = null
        var poolGameDisclaimer: String? = null
        var gamblingTax: String? = null
        var license: String? = null
        var maxAmountPerOrder: Long? = null
        var vouchersEnabled: Boolean? = null
        var draws: DrawSchedule? = null
        // The reader must be at the start of an object; any other token makes beginObject throw
        // before any field is read.
        reader.beginObject()
        // Keys may arrive in any order. A key that appears twice is read twice, and the later
        // value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name is not in options. Both the name and its whole value,
                    // nested or not, must be consumed so the reader is aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key fails here, naming the key and the reader's
                    // path. It is not left in the local to be reported as missing later.
                    homeEntry1 =
                        homeEntryAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "homeEntry1",
                            "homeEntry1",
                            reader,
                        )
                }
                1 -> {
                    homeEntry2 =
                        homeEntryAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "homeEntry2",
                            "homeEntry2",
                            reader,
                        )
                }
                2 -> {
                    homeEntry3 =
                        homeEntryAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "homeEntry3",
                            "homeEntry3",
                            reader,
                        )
                }
                3 -> {
                    // Same adapter as minimalJackpot in branch 5; only the local that receives the
                    // value differs.
                    drawResultsInterval =
                        longAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "drawResultsInterval",
                            "drawResultsInterval",
                            reader,
                        )
                }
                4 -> {
                    ticketPrice =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "ticketPrice",
                            "ticketPrice",
                            reader,
                        )
                }
                5 -> {
                    minimalJackpot =
                        longAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "minimalJackpot",
                            "minimalJackpot",
                            reader,
                        )
                }
                6 -> {
                    defaultTicketAmount =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "defaultTicketAmount",
                            "defaultTicketAmount",
                            reader,
                        )
                }
                7 -> {
                    maxTicketsPerOrder =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "maxTicketsPerOrder",
                            "maxTicketsPerOrder",
                            reader,
                        )
                }
                8 -> {
                    maxTicketsPerOrderRetail =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "maxTicketsPerOrderRetail",
                            "maxTicketsPerOrderRetail",
                            reader,
                        )
                }
                9 -> {
                    maxDrawsPerOrderRetail =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "maxDrawsPerOrderRetail",
                            "maxDrawsPerOrderRetail",
                            reader,
                        )
                }
                10 -> {
                    weeksOption1 =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "weeksOption1",
                            "weeksOption1",
                            reader,
                        )
                }
                11 -> {
                    weeksOption2 =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "weeksOption2",
                            "weeksOption2",
                            reader,
                        )
                }
                12 -> {
                    maxDraws =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "maxDraws",
                            "maxDraws",
                            reader,
                        )
                }
                13 -> {
                    countdownInterval =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "countdownInterval",
                            "countdownInterval",
                            reader,
                        )
                }
                14 -> {
                    // Must be a JSON array of ints. An empty array is accepted and kept as an
                    // empty array, since only null is rejected.
                    walletDepositOptions =
                        arrayOfIntAdapter.fromJson(
                            reader,
                        ) ?: throw unexpectedNull(
                            "walletDepositOptions",
                            "walletDepositOptions",
                            reader,
                        )
                }
                15 -> {
                    disclaimer =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "disclaimer",
                            "disclaimer",
                            reader,
                        )
                }
                16 -> {
                    poolGameDisclaimer =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "poolGameDisclaimer",
                            "poolGameDisclaimer",
                            reader,
                        )
                }
                17 -> {
                    gamblingTax =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "gamblingTax",
                            "gamblingTax",
                            reader,
                        )
                }
                18 -> {
                    license =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "license",
                            "license",
                            reader,
                        )
                }
                19 -> {
                    // No null check here. An explicit null and an absent key both leave
                    // maxAmountPerOrder null, and a null in a repeated key replaces an earlier
                    // number.
                    maxAmountPerOrder = nullableLongAdapter.fromJson(reader)
                }
                20 -> {
                    // Same handling as maxAmountPerOrder: null or absent both give a null
                    // vouchersEnabled, which the Game constructor receives as is.
                    vouchersEnabled = nullableBooleanAdapter.fromJson(reader)
                }
                21 -> {
                    // Required like the home entries; an explicit null is rejected here, and an
                    // absent key is rejected when Game is built.
                    draws =
                        drawsAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "draws",
                            "draws",
                            reader,
                        )
                }
            }
        }
        // endObject runs before any missingProperty check, so an object that is well formed but
        // lacks keys is fully consumed before the error is thrown.
        reader.endObject()
        // Named arguments are evaluated in the order written, so when several required keys are
        // missing, the first one in this list is reported. Example: parsing {} fails on
        // homeEntry1. maxAmountPerOrder and vouchersEnabled are passed through without a check.
        return Game(
            homeEntry1 = homeEntry1 ?: throw missingProperty("homeEntry1", "homeEntry1", reader),
            homeEntry2 = homeEntry2 ?: throw missingProperty("homeEntry2", "homeEntry2", reader),
            homeEntry3 = homeEntry3 ?: throw missingProperty("homeEntry3", "homeEntry3", reader),
            drawResultsInterval =
                drawResultsInterval
                    ?: throw missingProperty(
                        "drawResultsInterval",
                        "drawResultsInterval",
                        reader,
                    ),
            ticketPrice = ticketPrice ?: throw missingProperty("ticketPrice", "ticketPrice", reader),
            minimalJackpot =
                minimalJackpot
                    ?: throw missingProperty(
                        "minimalJackpot",
                        "minimalJackpot",
                        reader,
                    ),
            defaultTicketAmount =
                defaultTicketAmount
                    ?: throw missingProperty(
                        "defaultTicketAmount",
                        "defaultTicketAmount",
                        reader,
                    ),
            maxTicketsPerOrder =
                maxTicketsPerOrder
                    ?: throw missingProperty(
                        "maxTicketsPerOrder",
                        "maxTicketsPerOrder",
                        reader,
                    ),
            maxTicketsPerOrderRetail =
                maxTicketsPerOrderRetail
                    ?: throw missingProperty(
                        "maxTicketsPerOrderRetail",
                        "maxTicketsPerOrderRetail",
                        reader,
                    ),
            maxDrawsPerOrderRetail =
                maxDrawsPerOrderRetail
                    ?: throw missingProperty(
                        "maxDrawsPerOrderRetail",
                        "maxDrawsPerOrderRetail",
                        reader,
                    ),
            weeksOption1 = weeksOption1 ?: throw missingProperty("weeksOption1", "weeksOption1", reader),
            weeksOption2 = weeksOption2 ?: throw missingProperty("weeksOption2", "weeksOption2", reader),
            maxDraws = maxDraws ?: throw missingProperty("maxDraws", "maxDraws", reader),
            countdownInterval =
                countdownInterval
                    ?: throw missingProperty(
                        "countdownInterval",
                        "countdownInterval",
                        reader,
                    ),
            walletDepositOptions =
                walletDepositOptions
                    ?: throw missingProperty(
                        "walletDepositOptions",
                        "walletDepositOptions",
                        reader,
                    ),
            disclaimer = disclaimer ?: throw missingProperty("disclaimer", "disclaimer", reader),
            poolGameDisclaimer =
                poolGameDisclaimer
                    ?: throw missingProperty(
                        "poolGameDisclaimer",
                        "poolGameDisclaimer",
                        reader,
                    ),
            gamblingTax = gamblingTax ?: throw missingProperty("gamblingTax", "gamblingTax", reader),
            license = license ?: throw missingProperty("license", "license", reader),
            maxAmountPerOrder = maxAmountPerOrder,
            vouchersEnabled = vouchersEnabled,
            draws = draws ?: throw missingProperty("draws", "draws", reader),
        )
    }

    /**
     * Writes every property of a non-null Game as one JSON object, in a fixed key order that does
     * not depend on the order of the input that produced the value.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: Game?,
    ) {
        // Only non-null input is accepted. Callers that need to write a nullable Game must wrap
        // this adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key here matches an entry in options, so fromJson can read this output back
        // without skipping anything.
        writer.beginObject()
        writer.name("homeEntry1")
        // The same shared adapter writes all three home entries, just as it reads them.
        homeEntryAdapter.toJson(writer, value_.homeEntry1)
        writer.name("homeEntry2")
        homeEntryAdapter.toJson(writer, value_.homeEntry2)
        writer.name("homeEntry3")
        homeEntryAdapter.toJson(writer, value_.homeEntry3)
        writer.name("drawResultsInterval")
        longAdapter.toJson(writer, value_.drawResultsInterval)
        writer.name("ticketPrice")
        intAdapter.toJson(writer, value_.ticketPrice)
        writer.name("minimalJackpot")
        longAdapter.toJson(writer, value_.minimalJackpot)
        writer.name("defaultTicketAmount")
        intAdapter.toJson(writer, value_.defaultTicketAmount)
        writer.name("maxTicketsPerOrder")
        intAdapter.toJson(writer, value_.maxTicketsPerOrder)
        writer.name("maxTicketsPerOrderRetail")
        intAdapter.toJson(writer, value_.maxTicketsPerOrderRetail)
        writer.name("maxDrawsPerOrderRetail")
        intAdapter.toJson(writer, value_.maxDrawsPerOrderRetail)
        writer.name("weeksOption1")
        intAdapter.toJson(writer, value_.weeksOption1)
        writer.name("weeksOption2")
        intAdapter.toJson(writer, value_.weeksOption2)
        writer.name("maxDraws")
        intAdapter.toJson(writer, value_.maxDraws)
        writer.name("countdownInterval")
        intAdapter.toJson(writer, value_.countdownInterval)
        writer.name("walletDepositOptions")
        // The array is written element by element through the boxed Integer adapter, so an empty
        // array is written as an empty JSON array.
        arrayOfIntAdapter.toJson(writer, value_.walletDepositOptions)
        writer.name("disclaimer")
        stringAdapter.toJson(writer, value_.disclaimer)
        writer.name("poolGameDisclaimer")
        stringAdapter.toJson(writer, value_.poolGameDisclaimer)
        writer.name("gamblingTax")
        stringAdapter.toJson(writer, value_.gamblingTax)
        writer.name("license")
        stringAdapter.toJson(writer, value_.license)
        writer.name("maxAmountPerOrder")
        // A null maxAmountPerOrder goes to the boxed adapter, which writes a JSON null. By default
        // JsonWriter then drops both the name and the null unless serializeNulls is on, and
        // fromJson reads either form back as null.
        nullableLongAdapter.toJson(writer, value_.maxAmountPerOrder)
        writer.name("vouchersEnabled")
        // Same null handling as maxAmountPerOrder, so a null vouchersEnabled either disappears
        // from the output or is written as null.
        nullableBooleanAdapter.toJson(writer, value_.vouchersEnabled)
        writer.name("draws")
        drawsAdapter.toJson(writer, value_.draws)
        // Closes the object opened by beginObject; every name written above has been followed by
        // exactly one value, which the writer needs before it can close.
        writer.endObject()
    }
}
