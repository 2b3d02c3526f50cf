package errors.typed

import android.content.Context
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.LoginType
import nl.jalsatra.android.core.error.Error

/**
 * Opens the wrapper screen for a [FlaggedError] when [logout] is set and a context is available.
 */
fun Error.launchRetryScreen(activity: Context?, logout: Boolean): Boolean {
    // Opens the screen only for a flagged error with logout set and non-null context; returns
    // whether it opened.
    if (this is FlaggedError && logout && activity != null) {
        activity.startActivity(
            FragmentWrapperActivity.createIntent(
                activity,
                LoginType.of(1)
            )
        )
        return true
    }
    return false
}
