/*
 * Reports whether barcode numbers were already recorded as checked for a draw, by reading a JSON
 * table from the ApiClient preferences.
 */
package app.repository

import app.drawresults.CheckedDrawResultsTable
import app.tracking.ApiClient

class DrawResultChecker(val store: ApiClient) {
    /**
     * Checks if the given barcode numbers are contained within the checked_draw_results set
     * under barcode id [drawBarcodeId].
     */
    fun isDrawChecked(drawBarcodeId: String?, barcodeNumbers: List<String>): Boolean {
        if (drawBarcodeId != null) {
            // A missing table and JSON that fails to parse both give null, so the method answers
            // false instead of throwing.
            val drawResults: CheckedDrawResultsTable? = try {
                val json = store.preferences.getString("checked_draw_results_table", null)
                if (json != null) {
                    store.checkedDrawResultsAdapter.fromJson(json)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }

            val checkedBarcodeNumbers = drawResults?.entries?.firstOrNull {
                it.id == drawBarcodeId
            }?.barcodeNumbers

            if (checkedBarcodeNumbers != null) {
                // Every requested number must be present, and an empty barcodeNumbers list gives
                // true when the entry exists.
                return checkedBarcodeNumbers.containsAll(barcodeNumbers)
            }
        }
        return false
    }
}
