package nl.jalsatra.android.review

import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.tracking.AnalyticsTracker
import app.tracking.ReviewHelper
import config.ConfigHolder
import config.model.AppConfig
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel
import org.threeten.bp.ZonedDateTime
import java.util.concurrent.TimeUnit

/**
 * Decides when to ask for a Play review: after a few checked tickets or result visits, once the
 * app has been in use for some days, at most once in a while, and only with a Play Store that
 * offers in-app reviews (the debug flag forces it).
 */
class ReviewViewModel(
    val config: ConfigHolder<AppConfig>,
    private val reviewHelper: ReviewHelper,
    analyticsService: AnalyticsTracker,
) : BaseTrackingViewModel(analyticsService, 0) {

    /** True when the review is to be shown now. */
    val showReviewEvent = MutableLiveData<Boolean>()
    val showReviewPrompt get() = showReviewEvent

    private val preferences get() = reviewHelper.getPreferences()

    /** Counts one checked ticket or result visit. */
    fun incrementVisitCount() {
        preferences.edit().putInt(KEY_VISITS, preferences.getInt(KEY_VISITS, 0) + 1).apply()
    }

    fun registerTicketCheck() = incrementVisitCount()

    fun checkReviewConditions() {
        val now = ZonedDateTime.now().toEpochSecond()
        val lastShown = preferences.getLong(KEY_LAST_SHOWN, -1L)
        val due = preferences.getInt(KEY_VISITS, 0) >= MIN_VISITS &&
            now - reviewHelper.firstRunTime >= TimeUnit.DAYS.toSeconds(MIN_DAYS_IN_USE) &&
            (lastShown < 0 || now - lastShown >= TimeUnit.DAYS.toSeconds(MIN_DAYS_BETWEEN)) &&
            playStoreVersion() >= reviewHelper.minVersion
        if (reviewHelper.forceReview || due) {
            preferences.edit().putLong(KEY_LAST_SHOWN, now).putInt(KEY_VISITS, 0).apply()
            showReviewEvent.value = true
        }
    }

    fun evaluateReviewPrompt() = checkReviewConditions()

    fun checkReview() = checkReviewConditions()

    /** Counts the visit of the scanned tickets overview. */
    fun prepareReview() = incrementVisitCount()

    fun showReview(activity: AppCompatActivity) {
        showReviewEvent.value = false
        trackEvent("Review gevraagd")
        reviewHelper.reviewManager.launch(activity)
    }

    fun launchReviewFlow(activity: AppCompatActivity) = showReview(activity)

    @Suppress("DEPRECATION")
    private fun playStoreVersion(): Long = try {
        val info = reviewHelper.context.packageManager.getPackageInfo("com.android.vending", 0)
        if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    } catch (e: PackageManager.NameNotFoundException) {
        -1L
    }

    companion object {
        private const val KEY_VISITS = "review_visits"
        private const val KEY_LAST_SHOWN = "review_last_shown"
        private const val MIN_VISITS = 3
        private const val MIN_DAYS_IN_USE = 3L
        private const val MIN_DAYS_BETWEEN = 120L
    }
}
