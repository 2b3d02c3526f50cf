/*
 * Error callback for one draw's result request: it has MyDrawResultsViewModel publish an overview
 * built from the draw alone, then logs the throwable.
 */
package app.draw.results

import app.logging.Logger
import nl.jalsatra.android.core.openapi.models.Draw

class MyDrawResultsErrorHandler(
    private val viewModel: MyDrawResultsViewModel,
    private val draw: Draw,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.updateOverview(draw, null)
        Logger.log.error(throwable, "Unable to 'getMyDrawResults'.")
    }
}
