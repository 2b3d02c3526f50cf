package format

import app.format.FormatUtils
import kotlin.math.roundToLong

/**
 * This amount in minor units as euros (amount / divider) with thousands dots, e.g. 123456700
 * / 100.0 gives "€1.234.567"; without decimals the euros are rounded.
 */
fun Long.perCentsToMonetary(divider: Double, hasDecimals: Boolean = true): String {
    val euros = this / divider
    return FormatUtils.formatAmount(if (hasDecimals) euros else euros.roundToLong().toDouble(), useThousandsDotsAsSeparator = true)
}
