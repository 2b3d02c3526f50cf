/*
 * Builds a view intent for the URL. Only when the caller asks for a Custom Tab and an installed
 * browser offers the Custom Tabs service does it add the extras that show the page as a tab in the
 * app's primary colour.
 */
package app.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import nl.delotto.eurojackpot.R
import timber.log.Timber

/**
 * Opens web pages outside the app: in a Custom Tab of the browser when asked and available,
 * otherwise with a plain view intent.
 */
object Browser {
    private const val CUSTOM_TABS_SERVICE = "android.support.customtabs.action.CustomTabsService"
    private const val EXTRA_SESSION = "android.support.customtabs.extra.SESSION"
    private const val EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR"

    /** True when an installed browser offers Custom Tabs. */
    @JvmStatic
    fun canUseCustomTabs(context: Context): Boolean =
        context.packageManager.queryIntentServices(Intent(CUSTOM_TABS_SERVICE), 0).isNotEmpty()

    @JvmStatic
    fun open(context: Context, url: String, customUrlEnabled: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (customUrlEnabled && canUseCustomTabs(context)) {
            // The session extra must be present, even as a null binder, for the browser to treat
            // the intent as a Custom Tab.
            intent.putExtras(Bundle().apply { putBinder(EXTRA_SESSION, null) })
            intent.putExtra(EXTRA_TOOLBAR_COLOR, ContextCompat.getColor(context, R.color.colorPrimary))
        }
        // Outside an activity, as with the application context, Android will not start an activity
        // without a new task.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no app can open the URL, the call only logs and returns; callers are not told.
            Timber.w(e, "No app can open %s", url)
        }
    }

    @JvmStatic
    fun openUrl(context: Context, url: String, customUrlEnabled: Boolean) = open(context, url, customUrlEnabled)
}
