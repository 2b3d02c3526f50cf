/*
 * Passes the throwable, title and message straight through to Error.
 */
package errors.typed

import nl.jalsatra.android.core.error.Error

class SimpleError(
    throwable: Throwable, title: String?, message: String?,
) : Error(throwable, title, message)
