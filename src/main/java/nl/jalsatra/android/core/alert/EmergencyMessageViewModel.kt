/*
 * Loads the CMS emergency messages for the screen chosen with setScreen and shows them as banners.
 * onRefresh does nothing while the repository is disabled or its loading flag is set, which keeps
 * to one load at a time for every view model sharing that repository. The loaded list, filtered by
 * screen, lands in messages on the main thread. The screen then passes that list to showMessages,
 * which replaces the banners it showed before and skips messages whose close button was tapped,
 * since that set lives in the repository.
 */
package nl.jalsatra.android.core.alert

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.alert.AlertScreen
import app.emergency.EmergencyMessage
import app.emergency.EmergencyMessageInfo
import app.extensions.ioToMainSingle
import app.repository.CmsRepository
import app.repository.loadEmergencyMessagesIfNeeded
import app.tracking.AnalyticsTracker
import com.google.android.material.snackbar.Snackbar
import logging.Logger
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

/**
 * The CMS emergency banners of one screen: loaded on each resume (and refresh), shown as banners
 * that the user can dismiss for the rest of the run.
 */
class EmergencyMessageViewModel(
    val cmsRepository: CmsRepository,
    analyticsService: AnalyticsTracker
) : TrackingViewModel(analyticsService, 0) {

    /**
     * Stays null until a setter is called, and isFor receives it as it stands.
     */
    var screen: AlertScreen? = null

    /**
     * The var already generates a JVM setter named setScreen with the same parameter type, so this
     * method needs another JVM name.
     */
    @JvmName("selectScreen")
    fun setScreen(screen: AlertScreen) {
        this.screen = screen
    }

    /**
     * These three names all only set the screen; none of them loads anything.
     */
    fun setPage(screen: AlertScreen) = setScreen(screen)
    fun setSource(screen: AlertScreen) = setScreen(screen)
    fun requestMessagesForCategory(screen: AlertScreen) = setScreen(screen)

    val messages = MutableLiveData<List<EmergencyMessage>>()
    val messageList: LiveData<List<EmergencyMessage>> get() = messages

    /**
     * The banners this model has on screen, kept so the next showMessages call can dismiss them.
     */
    private val shown = ArrayList<Snackbar>()

    override fun onRefresh(current: Boolean) {
        if (!cmsRepository.enabled || cmsRepository.loading) return
        cmsRepository.loading = true
        // doOnDispose clears the loading flag when the view model is cleared before an answer
        // arrives; without it, later refreshes would stay blocked.
        val disposable = cmsRepository.observe<EmergencyMessageInfo>("default_emergency_messages_ninfo", EmergencyMessageInfo::class.java)
            .loadEmergencyMessagesIfNeeded(cmsRepository)
            .ioToMainSingle()
            .doOnDispose { cmsRepository.loading = false }
            .subscribe({ info ->
                cmsRepository.loading = false
                messages.value = info.messages.orEmpty().filter { it.isFor(screen) }
            }, { error ->
                cmsRepository.loading = false
                Logger.warn(error, "Unable to fetch emergency messages")
            })
        disposables.add(disposable)
    }

    /** Shows each message as a banner at the top of the activity; closing one dismisses it. */
    fun showMessages(list: List<EmergencyMessage>?, activity: Activity) {
        // Walks a copy because each dismissal's callback removes its banner from shown.
        shown.toList().forEach { it.dismiss() }
        shown.clear()
        list.orEmpty().filter { it !in cmsRepository.dismissedMessages }.forEach { message ->
            val text = listOfNotNull(message.title, message.message).joinToString("\n")
            val banner = Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_INDEFINITE)
            // Snackbar also closes the bar when its action is tapped, so recording the message
            // here is enough to keep it out of later calls.
            banner.setAction(R.string.emergency_message_close) { cmsRepository.dismissedMessages.add(message) }
            banner.addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    shown.remove(banner)
                }
            })
            banner.show()
            shown.add(banner)
        }
    }
}
