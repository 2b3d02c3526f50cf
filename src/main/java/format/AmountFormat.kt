package format

import app.format.FormatUtils

/** The amount in euros as the screens show it (see FormatUtils.formatAmount). */
fun Number.formatAmount(omitDecimalsOnWholeNumber: Boolean, useThousandsDotsAsSeparator: Boolean): String =
    FormatUtils.formatAmount(this, omitDecimalsOnWholeNumber, useThousandsDotsAsSeparator)
