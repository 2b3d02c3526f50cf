package app.drawresults

/**
 * The barcode numbers whose result the user has seen, per draw barcode id (stored as JSON).
 */
data class CheckedDrawResultsTable(val entries: MutableList<Entry> = ArrayList()) {
    data class Entry(val id: String, val barcodeNumbers: MutableList<String> = ArrayList()) {
        val drawId: String get() = id
        val checkedIds: MutableList<String> get() = barcodeNumbers
    }

    /** The checked draws, by the name the prize reveal uses. */
    val draws: MutableList<Entry> get() = entries
}

/** One checked draw: its id and the product order ids whose result was seen. */
typealias CheckedDrawResult = CheckedDrawResultsTable.Entry
