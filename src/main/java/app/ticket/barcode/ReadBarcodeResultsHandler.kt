/*
 * Success callback for the barcode read that publishes the results, possibly null, to orderResult
 * for the activity to observe.
 */
package app.ticket.barcode

import kotlin.jvm.internal.Lambda
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel

class ReadBarcodeResultsHandler(
  val viewModel: ReadBarcodeViewModel,
) : Lambda<Unit>(1), (ProductOrderResults?) -> Unit {
  override fun invoke(results: ProductOrderResults?) {
    viewModel.orderResult.value = results
  }
}
