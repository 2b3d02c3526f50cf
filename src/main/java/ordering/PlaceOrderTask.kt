package ordering

import app.repository.SubscriptionRepository
import app.repository.VerifyProductSubscriptionCoroutine
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrder
import nl.jalsatra.android.core.openapi.subscription.models.EurojackpotSubscriptionChangeResponse

/**
 * Verifies a subscription order when subscribed; kind tells the task apart from the other order
 * tasks made from the same place.
 */
class PlaceOrderTask(
    val kind: Int,
    private val repository: SubscriptionRepository,
    private val order: SubscriptionOrder,
    private val pin: String?
) : SingleOnSubscribe<EurojackpotSubscriptionChangeResponse> {
    override fun subscribe(emitter: SingleEmitter<EurojackpotSubscriptionChangeResponse>) {
        VerifyProductSubscriptionCoroutine(repository, order, pin ?: "", emitter).run()
    }
}
