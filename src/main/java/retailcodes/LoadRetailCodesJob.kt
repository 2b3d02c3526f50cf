package retailcodes

import kotlinx.coroutines.CoroutineScope
import nl.jalsatra.android.retail.RetailCodesOverviewViewModel
import kotlin.coroutines.Continuation

/** Reloads the saved codes of the overview, e.g. after a code was changed on its detail screen. */
class LoadRetailCodesJob(private val model: RetailCodesOverviewViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        model.reload()
        return Unit
    }
}
