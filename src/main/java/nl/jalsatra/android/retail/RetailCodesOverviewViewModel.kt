/*
 * Holds the saved retail codes for the overview screen. retailCodes starts as an empty list with
 * state Loading. reload reads every code from the retail code DAO on the IO dispatcher, posts the
 * list and then switches the state to Content. The count and the empty flags are mapped from
 * retailCodes, so they follow each new list. deleteCode goes straight to the DAO and does not
 * reload.
 */
package nl.jalsatra.android.retail

import android.util.SparseBooleanArray
import androidx.lifecycle.MutableLiveData
import config.model.AppConfig
import config.ConfigHolder
import androidx.lifecycle.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.binding.SingleEventLiveData
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.data.database.model.RetailCode
import app.repository.ProductOrderRepository
import app.tracking.AnalyticsTracker
import app.tracking.DatabaseService
import app.viewmodel.ViewState

class RetailCodesOverviewViewModel(
    private val productOrderRepository: ProductOrderRepository,
    analyticsService: AnalyticsTracker,
    private val databaseService: DatabaseService,
    val config: ConfigHolder<AppConfig>
) : TrackingViewModel(analyticsService, 0) {

    val state = MutableLiveData<ViewState>()

    val retailCodes = MutableLiveData<List<RetailCode>>()
    /**
     * With three codes, for example, codeCount is 3, emptyState false and hasCodes true.
     */
    val codeCount = retailCodes.map {
        it.size
    }
    val emptyState = retailCodes.map {
        it.isEmpty()
    }
    val hasCodes = retailCodes.map { it.isNotEmpty() }

    /**
     * A plain array that is not observable, so changing it does not notify the UI.
     */
    val selectedCodes = SparseBooleanArray()

    val pendingRefresh = SingleEventLiveData<Boolean>()
    val pendingDelete = SingleEventLiveData<Boolean>()

    init {
        state.value = ViewState.Loading
        retailCodes.value = emptyList()
    }

    /** Deletes a saved code; call off the main thread. */
    fun deleteCode(id: Long) = databaseService.retailCodeDao.deleteCode(id)

    fun reload() {
        CoroutineScope(Dispatchers.Default).launch {
            withContext(Dispatchers.IO) {
                // postValue is needed because this runs off the main thread; the codes are posted
                // before the Content state.
                retailCodes.postValue(databaseService.retailCodeDao.findAll())
                state.postValue(ViewState.Content)
            }
        }
    }

}
