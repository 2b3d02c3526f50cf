package nl.jalsatra.android.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.repository.CmsContentRepository
import app.tracking.AnalyticsTracker
import app.ui.binding.SingleEventLiveData
import config.ConfigHolder
import config.model.AppConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.api.cms.ActionContent
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import timber.log.Timber

/**
 * The CMS promotions ("acties") shown on the home page; only active ones, and only while purchase
 * is enabled.
 */
class ActionsViewModel(
    drawRepository: AnalyticsTracker,
    private val mediaRepository: CmsContentRepository,
    private val eventBus: ConfigHolder<AppConfig>
) : TrackingViewModel(drawRepository, eventBus.get().api.contentMaxAge) {

    val actions = MutableLiveData<List<ActionContent>>(emptyList())

    val actionsVisible: LiveData<Boolean> = actions.map { it.isNotEmpty() }

    /** The promotion the user tapped; the screen opens PlayActivity with it. */
    val actionClicked = SingleEventLiveData<ActionContent>()

    /** The same taps, under the name the play screen reads. */
    val selectedAction: SingleEventLiveData<ActionContent> get() = actionClicked

    fun trackEvent(category: String, label: String) = trackLink(category, label)

    override fun onRefresh(current: Boolean) {
        compositeDisposable += mediaRepository.fetchActionContent()
            .map { list -> list.filter { it.isActive && !eventBus.get().features.purchase.disabled } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.w(it, "Unable to load the actions.") },
                onSuccess = { actions.value = it }
            )
    }
}
