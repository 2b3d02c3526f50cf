/*
 * Supplies PouleGameDetailsDialog's lazy BaseTrackingViewModel from a ViewModelProvider scoped to
 * that fragment, using the app's tokenProvider as the factory. The dialog passes it to its
 * pull-handle click listener.
 */
package poule.result

import androidx.lifecycle.ViewModelProvider
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel

class TrackingViewModelInitializer(private val fragment: PouleGameDetailsDialog) : () -> BaseTrackingViewModel {
    override fun invoke(): BaseTrackingViewModel {
        val tokenProvider = fragment.appComponent.tokenProvider
        val viewModelProvider = ViewModelProvider(fragment, tokenProvider)
        return viewModelProvider.get(BaseTrackingViewModel::class.java)
    }
}
