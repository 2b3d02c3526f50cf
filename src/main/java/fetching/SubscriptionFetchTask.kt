package fetching

import app.repository.ParticipatingFetchCoroutine
import app.repository.SubscriptionRepository
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.subscription.models.ParticipationAndPaymentStatusByDraw

/**
 * Fetches (or reads from the cache) the subscription participation of the given draws when
 * subscribed; timer is how long a fetched answer stays in the cache, in seconds.
 */
class SubscriptionFetchTask(
    private val repository: SubscriptionRepository,
    private val draws: List<Draw>,
    private val timer: Long,
    private val pin: String?
) : SingleOnSubscribe<List<ParticipationAndPaymentStatusByDraw>> {
    override fun subscribe(emitter: SingleEmitter<List<ParticipationAndPaymentStatusByDraw>>) {
        CoroutineScope(Dispatchers.IO).launch {
            ParticipatingFetchCoroutine(repository, draws, emitter, timer, pin).run()
        }
    }
}
