package nl.jalsatra.android.tickets.read

import io.reactivex.functions.Action

/**
 * Runs when a barcode check ends (kind 1, the only one): the screen stops showing it is loading.
 */
class ViewModelAction(private val viewModel: ReadBarcodeViewModel, private val kind: Int) : Action {
    override fun run() {
        if (kind == 1) viewModel.loading.value = false
    }
}
