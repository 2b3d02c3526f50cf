package app.format

import app.config.AppConstants.DUTCH_LOCALE
import app.util.SpannedTextUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.floor
import org.threeten.bp.format.DateTimeFormatter

object FormatUtils {

    val dayMonthFormat = DateTimeFormatter.ofPattern("d MMM", DUTCH_LOCALE)
    val monthFormat = DateTimeFormatter.ofPattern("MMM", DUTCH_LOCALE)
    private val yearMonthDayFormat = DateTimeFormatter.ofPattern("d MMM yyyy", DUTCH_LOCALE)
    val monthYearFormat = DateTimeFormatter.ofPattern("MMMM yyyy", DUTCH_LOCALE)

    val dayMonthLongFormat = DateTimeFormatter.ofPattern("d MMMM", DUTCH_LOCALE)
    val fullDateLongFormat = DateTimeFormatter.ofPattern("d MMMM yyyy", DUTCH_LOCALE)
    val weekdayFullDateFormat = DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", DUTCH_LOCALE)
    val shortWeekdayDateFormat = DateTimeFormatter.ofPattern("EE d MMM yyyy", DUTCH_LOCALE)

    val weekdayDayMonthFormat = DateTimeFormatter.ofPattern("EEEE d MMMM", DUTCH_LOCALE)
    val weekdayFormat = DateTimeFormatter.ofPattern("EEEE", DUTCH_LOCALE)
    val timeFormat = DateTimeFormatter.ofPattern("HH:mm", DUTCH_LOCALE)

    val shortWeekdayFormat = DateTimeFormatter.ofPattern("E", DUTCH_LOCALE)
    val dayFormat = DateTimeFormatter.ofPattern("d", DUTCH_LOCALE)
    private val yearFormat = DateTimeFormatter.ofPattern("yyyy", DUTCH_LOCALE)

    /**
     * The Dutch symbols make the decimal separator a comma, so 3.5 gives "3,50".
     */
    val decimalFormat = DecimalFormat("0.00").apply {
        decimalFormatSymbols = DecimalFormatSymbols(DUTCH_LOCALE)
    }

    /**
     * Dutch symbols group with dots, so 1234.5 gives "1.234,50".
     */
    val priceFormat = DecimalFormat("#,##0.00").apply {
        decimalFormatSymbols = DecimalFormatSymbols(DUTCH_LOCALE)
    }

    val wholeNumberFormat = DecimalFormat("#,##0").apply {
        decimalFormatSymbols = DecimalFormatSymbols(DUTCH_LOCALE)
    }

    /**
     * Formats a [Number] representing an amount of euros into a readable [String] with an
     * optional euro symbol.
     *
     * @param number the amount
     * @param omitDecimalsOnWholeNumber set to `true` to omit the decimals for whole numbers.
     * @param useThousandsDotsAsSeparator set to `true` to group the thousands.
     * @param showEuroSymbol set to `true` to show the euro sign.
     * @param appendMinusSign set to `true` to append ",-" to whole numbers shown without decimals.
     * @return a readable amount.
     */
    fun formatAmount(
        number: Number,
        omitDecimalsOnWholeNumber: Boolean = true,
        useThousandsDotsAsSeparator: Boolean = false,
        showEuroSymbol: Boolean = true,
        appendMinusSign: Boolean = false
    ): String {
        // The symbol is prefixed directly, with no space. For example, 12.0 with the defaults
        // gives "€12", and 12.0 with appendMinusSign gives "€12,-".
        val sign = if (showEuroSymbol) "€" else ""
        return if (useThousandsDotsAsSeparator) {
            // Equal ceil and floor means there is no fractional part. NaN fails this test and
            // takes the decimal branch.
            if (omitDecimalsOnWholeNumber && ceil(number.toDouble()) == floor(number.toDouble())) {
                "$sign${wholeNumberFormat.format(number)}${if (appendMinusSign) ",-" else ""}"
            } else {
                "$sign${priceFormat.format(number)}"
            }
        } else if (omitDecimalsOnWholeNumber && number.toFloat() == SpannedTextUtils.roundToInt(number.toFloat()).toFloat()) {
            "$sign${SpannedTextUtils.roundToInt(number.toFloat())}${if (appendMinusSign) ",-" else ""}"
        } else {
            "$sign${decimalFormat.format(number)}"
        }
    }

    /**
     * Formats a [Long] (`Long`) representing an amount of milliseconds into a [String].
     * A amount of 65.000 milliseconds will result in a [String] "1:05" for example.
     *
     * @param millis the amount of milliseconds.
     * @return a [String] in the format `h:mm:ss`, `m:ss` or `0:ss`, or `0:00` when 0 milliseconds or less were passed.
     */
    fun formatDuration(millis: Long): String {
        // The modulo 24 drops whole days, so 90_000_000 ms (25 hours) gives "1:00:00". Negative
        // input makes every part zero or less, which gives "0:00".
        val hours = TimeUnit.MILLISECONDS.toHours(millis).toInt() % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis).toInt() % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis).toInt() % 60
        return when {
            // Hours are unpadded and the lower parts are zero-padded to two digits, so 3_723_000
            // ms gives "1:02:03".
            hours > 0 -> String.format("%d:%02d:%02d", hours, minutes, seconds)
            minutes > 0 -> String.format("%d:%02d", minutes, seconds)
            seconds > 0 -> String.format("0:%02d", seconds)
            else -> "0:00"
        }
    }

    /**
     * An amount in minor units as euros: amount / divider, with dots between the thousands when
     * separateThousands is set, e.g. 150000000 / 100.0 gives "€1.500.000".
     */
    fun formatNumber(amount: Long, divider: Double, separateThousands: Boolean = false): String =
        formatAmount(amount / divider, useThousandsDotsAsSeparator = separateThousands)

    fun formatGroupedNumber(number: Long) : String {
        // A new formatter is built on every call, so the separator change never touches the shared
        // formats above.
        val formatter = NumberFormat.getInstance(DUTCH_LOCALE) as DecimalFormat
        val symbols = formatter.decimalFormatSymbols
        // The grouping separator is forced to a dot, so 1234567 gives "1.234.567".
        symbols.groupingSeparator = '.'
        formatter.decimalFormatSymbols = symbols

        formatter.groupingSize = 3

        return formatter.format(number)
    }

}
