package nl.jalsatra.android.tickets.overview

/** Handlers of the overview's background loads. */
object SelectionItem {
    /** Loading the session for a draw failed: only logged, the screen keeps its state. */
    val loadTicketsErrorHandler = ErrorLogger("Unable to load the tickets of the draw.")
}
