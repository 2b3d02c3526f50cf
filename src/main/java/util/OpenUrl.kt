package util

import android.content.Context
import app.extensions.Browser

/** Opens a web address (see Browser.open). */
fun openUrl(context: Context, url: String, customUrlEnabled: Boolean) = Browser.open(context, url, customUrlEnabled)
