package app.drawresults

/**
 * The barcode numbers whose result the user has seen, per draw barcode id (stored as JSON).
 */
data class CheckedDrawResultsTable(val entries: MutableList<Entry> = ArrayList()) {
    data class Entry(val id: String, val barcodeNumbers: MutableList<String> = ArrayList())
}
