package app.core.error

import nl.jalsatra.android.core.error.Error

/** An error that came with the server's error model, e.g. that the order will be rolled back. */
class ErrorWithModel(throwable: Throwable, errorTitle: String?, errorMessage: String?, val errorModel: ErrorModel?) :
    Error(throwable, errorTitle, errorMessage)

/** What the server said about a failed order. */
data class ErrorModel(val errorCode: String? = null, val rollbackScheduled: Boolean? = null)
