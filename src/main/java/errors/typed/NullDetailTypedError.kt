/*
 * Passes the throwable and title to Error with no message argument.
 */
package errors.typed

import errortype.ErrorSource
import nl.jalsatra.android.core.error.Error

class NullDetailTypedError(
    throwable: Throwable,
    title: String?,
    type: ErrorSource.Type
) : Error(throwable, title)
