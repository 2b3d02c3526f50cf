/*
 * Requests jackpot information and exposes it in two forms: an ElapsedTime amount and a text in
 * millions. Both LiveData values come from the same Single. That Single takes the gross amount and
 * falls back to the configured minimal jackpot when the request fails. Only the amount stream also
 * replaces values that are zero or negative.
 */
package app.drawresults

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.config.ConfigHolder
import timber.log.Timber
import app.extensions.toLiveData
import app.format.ElapsedTime
import app.repository.DrawRepository
import config.model.AppConfig
import app.ui.binding.SingleEventLiveData
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.openapi.models.JackpotInformation

class JackpotViewModel(
    private val context: Context,
    config: ConfigHolder<AppConfig>,
    drawRepository: DrawRepository,
    hasMinimalJackpot: Boolean
) : ViewModel() {

    val config: ConfigHolder<AppConfig>
    val hasMinimalJackpot: Boolean

    val jackpotAmountLiveData: LiveData<ElapsedTime>
    val jackpotTextLiveData: LiveData<String>
    val jackpotAmountState = SingleEventLiveData<Boolean>()

    init {
        this.config = config
        this.hasMinimalJackpot = hasMinimalJackpot
        // A missing gross amount becomes 0. An error is logged and replaced by the minimal jackpot
        // from config.
        val jackpotAmountSingle = drawRepository.api.getJackpotInformation().map(JackpotAmountSelector)
            .onErrorReturn { Timber.e(it, "Unable to determine jackpot! Min. value will be used for the jackpot description."); config.get().game.minimalJackpot }
        jackpotAmountLiveData = jackpotAmountSingle.map {
            // Zero or negative values fall back to the minimal jackpot, including the 0 that a
            // missing gross amount produces.
            if (it > 0) {
                ElapsedTime(it)
            } else {
                ElapsedTime(config.get().game.minimalJackpot)
            }
        }.toLiveData()
        jackpotTextLiveData = jackpotAmountSingle.map {
            // Integer division truncates, so 1_250_000_000 gives "12" and any value below
            // 100_000_000 gives "0".
            context.getString(R.string.currency_millions, (it / 100_000_000).toString())
        }.toLiveData()
    }

    private object JackpotAmountSelector : (JackpotInformation) -> Long by { it.jackpotAmountGross ?: 0L }
}
