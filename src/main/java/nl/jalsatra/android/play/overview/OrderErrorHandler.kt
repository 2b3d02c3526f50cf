/*
 * Handles a failed order creation. For an HttpException or an ErrorBodyAndStatus it resets the
 * checkout state to None and takes the error body. It then logs the failure and posts the mapped
 * error to the view model.
 */
package nl.jalsatra.android.play.overview

import app.logging.Logger
import app.models.ErrorBodyAndStatus
import retrofit2.HttpException

class OrderErrorHandler(model: PlayOverviewViewModel) : (Throwable) -> Unit {
    private val model: BasePlayOverviewViewModel = model

    override fun invoke(throwable: Throwable) {
        val errorBody = when(throwable) {
            is HttpException -> {
                val errorBody = throwable.response()?.errorBody()?.string()
                model.checkoutState.value = BasePlayOverviewViewModel.CheckoutState.None
                errorBody
            }
            is ErrorBodyAndStatus -> {
                val errorBody = throwable.body
                model.checkoutState.value = BasePlayOverviewViewModel.CheckoutState.None
                errorBody
            }
            else -> null
        }

        Logger.error(throwable, "Unable to create order!")
        // A recovered body is wrapped again with status 400 before mapping, whatever the status
        // was; any other throwable, or an HTTP error without a body, is mapped as it is.
        model.error.value = model.errorMapper.mapError(errorBody?.let { ErrorBodyAndStatus(it, 400) } ?: throwable)
    }
}
