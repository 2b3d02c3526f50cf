package app.ui.swipe

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import nl.delotto.eurojackpot.R

/** What an alert banner says; a dismissible one can be swiped away. */
data class AlertConfig(val title: String?, val message: String?, val dismissible: Boolean = true)

/**
 * Shows an alert banner (alert_error) at the top of the activity. Unless persistent, it goes away
 * by itself after a few seconds.
 */
object SwipeRefreshHelper {
    private const val SHOW_MILLIS = 5000L

    fun show(activity: Activity, config: AlertConfig, persistent: Boolean): View {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val banner = LayoutInflater.from(activity).inflate(R.layout.alert_error, content, false)
        banner.findViewById<TextView>(R.id.alert_title).text = config.title
        banner.findViewById<TextView>(R.id.alert_message).text = config.message
        content.addView(banner, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        if (config.dismissible) {
            banner.setOnTouchListener(SwipeDismissTouchListener(banner, object : SwipeDismissTouchListener.Callback {
                override fun onDismissed(view: View?) = content.removeView(banner)
                override fun onTouchDown() = Unit
                override fun onSwipeStateChanged(view: View?, swiping: Boolean) = Unit
            }))
        }
        if (!persistent) banner.postDelayed({ content.removeView(banner) }, SHOW_MILLIS)
        return banner
    }
}
