/*
 * Holds the observable screen state shared by number-play screens, each value in its own LiveData
 * that the views can observe. Subclasses supply refresh and may override the selected limit group,
 * visibility and draw date text. Several values start non-empty, so the screen shows defaults
 * before any subclass fills them in.
 */
package app.play

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.BaseViewModel
import app.format.FormatUtils
import app.tracking.SessionService
import config.ConfigHolder
import config.model.AppConfig
import nl.jalsatra.android.core.openapi.player.models.LimitGroup

abstract class NumberPlayBaseViewModel(

    val context: Context,

    val config: ConfigHolder<AppConfig>,

    val sessionService: SessionService

) : BaseViewModel() {

    open var selectedLimitGroup: LimitGroup? = null

    val titleText = MutableLiveData<String>()

    val subtitleText = MutableLiveData<String>()

    val drawItems = MutableLiveData<List<SelectionItem>>().also { it.value = emptyList() }

    /**
     * Starts at one, not zero, before any subclass changes it.
     */
    val selectedCount = MutableLiveData<Int>().also { it.value = 1 }

    val amountText = MutableLiveData<String>()

    /**
     * Starts true, so loading shows from the start; nothing in this class sets it to false.
     */
    val isLoading = MutableLiveData<Boolean>().also { it.value = true }

    val playEnabled = MutableLiveData<Boolean>().also { it.value = true }

    open val visible = MutableLiveData<Boolean>().also { it.value = true }
    open val drawDateText = MutableLiveData<String>()

    abstract fun refresh()

    /**
     * Set once at construction from the config's order limit divided by 100.0; e.g. a limit of
     * 2500 is formatted from 25.0. Later config changes do not update it.
     */
    val orderLimitText = MutableLiveData<String>().also {
        it.value = FormatUtils.formatAmount(
            number = config.get().game.orderLimit / 100.0
        )
    }
}
