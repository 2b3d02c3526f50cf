package format

import app.format.FormatUtils

/** Whole euros with the euro sign and thousands dots, e.g. 1234567 gives "€1.234.567". */
fun formatCurrency(euros: Long): String = FormatUtils.formatAmount(euros, useThousandsDotsAsSeparator = true)
