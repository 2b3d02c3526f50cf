package app.extensions

/**
 * The numbers as spoken text, the last pair joined by lastSeparator: [3, 12, 40] with "en" gives
 * "3, 12 en 40".
 */
fun IntArray.formatNumbers(lastSeparator: String): String =
    if (size < 2) joinToString() else dropLast(1).joinToString(", ") + " $lastSeparator " + last()
