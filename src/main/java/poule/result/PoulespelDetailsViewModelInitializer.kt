/*
 * Supplies PouleGameDetailsDialog's lazy ProductViewModel from a ViewModelProvider scoped to that
 * fragment, using the app's tokenProvider as the factory.
 */
package poule.result

import androidx.lifecycle.ViewModelProvider

class PoulespelDetailsViewModelInitializer(
    private val fragment: PouleGameDetailsDialog,
) : () -> ProductViewModel {
    override fun invoke(): ProductViewModel {
        val tokenProvider = fragment.appComponent.tokenProvider
        val viewModelProvider = ViewModelProvider(fragment, tokenProvider)
        return viewModelProvider.get(ProductViewModel::class.java)
    }
}
