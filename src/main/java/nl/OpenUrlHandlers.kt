package nl

import android.content.Context
import app.extensions.Browser
import callbacks.ResultCallback
import logging.Logger
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import services.TokenError

/**
 * Opens the page with the one-time token (as the "token" parameter when the page is shown in the
 * app, embedParameters).
 */
class OpenUrlSuccessHandler(
    val url: String,
    val viewModel: TokenizingViewModel,
    val context: Context,
    val embedParameters: Boolean?,
    val callback: ResultCallback?,
    val extra: Any?
) : (String) -> Unit {
    override fun invoke(token: String) {
        val separator = if (url.contains('?')) '&' else '?'
        Browser.open(context, "$url${separator}token=$token", embedParameters == true)
        callback?.onResult(true)
    }
}

/**
 * Without a token, a page that doesn't need a session (validateSession: the login is optional)
 * opens as it is; otherwise the failure is shown.
 */
class OpenUrlErrorHandler(
    val validateSession: Boolean,
    val context: Context,
    val url: String,
    val embedParameters: Boolean?,
    val callback: ResultCallback?,
    val viewModel: TokenizingViewModel,
    val extra: Any?
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (validateSession && throwable is TokenError.NoSession) {
            Browser.open(context, url, embedParameters == true)
            callback?.onResult(true)
        } else {
            Logger.warn(throwable, "No one-time token for $url")
            // The token call answers on an I/O thread, so the error is posted to the screen.
            viewModel.errors.postValue(viewModel.errorMapper.map(throwable))
            callback?.onResult(false)
        }
    }
}
