package app.draw

typealias AmountFormatter = app.format.FormatUtils

/** This amount in minor units as euros, see [app.format.FormatUtils.formatNumber]. */
fun Long.formatNumber(divider: Double, grouping: Boolean = false): String =
    app.format.FormatUtils.formatNumber(this, divider, grouping)
