package app.scan

/**
 * What the scanner does once the reading animation has ended: show the scanned ticket's result.
 */
fun interface ShowResultsAction {
    fun invoke()
}
