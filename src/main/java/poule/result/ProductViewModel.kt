/*
 * Holds the LiveData state of the pool game details sheet. ShareResultsHandler fills in the share
 * results, amounts and ticket lists, RetailDetailsFetcher posts the retailer data, and the dialog
 * sets the loading state and the wager id. The two derived LiveData follow their sources.
 */
package poule.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import android.content.Context
import config.model.AppConfig
import config.ConfigHolder
import app.repository.ApiClients
import app.repository.ProductOrderRepository
import viewmodel.BaseViewModel
import app.viewmodel.ViewState
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.PouleGameShareResultsResponse
import nl.jalsatra.android.core.openapi.player.models.RetailerResponse

class ProductViewModel(
    val productOrderRepository: ProductOrderRepository,
    val retailerRepository: ApiClients,
    val context: Context,
    config: ConfigHolder<AppConfig>,
) : BaseViewModel() {

    /**
     * Starts as Loading. The dialog sets Loading again, ShareResultsHandler then moves it to
     * Content, and ShareResultsErrorHandler moves it to Error.
     */
    val contentState = MutableLiveData<ViewState>().apply { value = ViewState.Loading }
    val shareResults: MutableLiveData<PouleGameShareResultsResponse> = MutableLiveData()
    val winningTickets: MutableLiveData<List<PouleTicketResult>> = MutableLiveData()
    val losingTickets: MutableLiveData<List<PouleTicketResult>> = MutableLiveData()
    /**
     * ShareResultsHandler only ever sets this to true: when a non-null ticket list has no winning
     * ticket and the draw status is PUBLISHED.
     */
    val drawPublishedFlag: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Has no value until shareResults is set, and is true only for the PUBLISHED draw status.
     */
    val publishedState: LiveData<Boolean> = shareResults.map { it.drawStatus == DrawStatusType.PUBLISHED }
    /** Whether any ticket of the pool game won. */
    val winner: LiveData<Boolean> = winningTickets.map { it.isNotEmpty() }
    /**
     * Formatted amount text, set from cent values divided by 100.
     */
    val winnings = MutableLiveData<String?>()
    val netWinningsForShares = MutableLiveData<String?>()
    val sharesInfo = MutableLiveData<String?>()
    val disclaimer: String
    val retailer: MutableLiveData<RetailerResponse?> = MutableLiveData()
    /**
     * Written with postValue from RetailDetailsFetcher, so it may be set off the main thread. It
     * is empty when the retailer has no address details.
     */
    val retailerAddress : MutableLiveData<String?> = MutableLiveData()
    val wagerId: MutableLiveData<String?> = MutableLiveData()

    init {
        // Read once at construction, so a later config change does not reach this value.
        this@ProductViewModel.disclaimer = config.get().game.poolGameDisclaimer
    }
}
