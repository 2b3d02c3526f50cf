/*
 * Loads a retailer by id through retailerRepository and writes the result into ProductViewModel
 * with postValue, so this can run off the main thread. The subscription is added to the view
 * model's disposables. An error is only logged, and retailer and address keep their previous
 * values.
 */
package poule.result

import io.reactivex.rxkotlin.subscribeBy
import logging.Logger
import nl.jalsatra.android.core.openapi.player.models.RetailerResponse
import rx.DisposableHelper

class RetailDetailsFetcher(
    private val viewModel: ProductViewModel,
    private val retailerId: String,
) {

    fun fetch() =
        DisposableHelper.add(
            viewModel.disposables,
            viewModel.retailerRepository.getRetailer(retailerId).subscribeBy(
                onSuccess = RetailDetailsHandler(viewModel),
                onError = RetailDetailsErrorLogger
            )
        )

    private class RetailDetailsHandler(
        private val viewModel: ProductViewModel,
    ) : (RetailerResponse) -> Unit {
        override fun invoke(response: RetailerResponse) {
            Logger.info("Results retailer $response")
            viewModel.retailer.postValue(response)
            // Joins street, number and extension: "Main Street", 5 and extension "B" give "Main
            // Street 5-B". A null extension leaves nothing after the dash, and missing address
            // details give an empty address.
            viewModel.retailerAddress.postValue(response.addressDetails?.let { address -> "${address.street} ${address.houseNumber}-${address.houseNumberExtension ?: ""}" }
                ?: "")
        }
    }

    private object RetailDetailsErrorLogger : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            Logger.error(error)
        }
    }
}
