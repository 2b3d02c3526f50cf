package extensions

import app.format.FormatUtils

/** An amount in cents as euros, e.g. 500 gives "€5" and 1250 gives "€12,50". */
fun Int.formatAmount(): String = FormatUtils.formatAmount(this / 100.0)
