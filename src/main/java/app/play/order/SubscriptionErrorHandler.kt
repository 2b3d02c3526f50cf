/*
 * Maps any subscription failure through the view model's error mapper and publishes the result to
 * errorLive.
 */
package app.play.order

import nl.jalsatra.android.play.overview.PlayOverviewSubscriptionViewModel

class SubscriptionErrorHandler(private val model: PlayOverviewSubscriptionViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        model.errorLive.value = model.errorMapper.toError(throwable)
    }
}
