package app.play

/**
 * Single ticket number.
 */
data class SelectableNumber(
    val number: Int,
    val selected: Boolean
)
