/*
 * Passes the throwable and title to Error with no message argument.
 */
package errors.typed

import errortype.ErrorOrigin
import nl.jalsatra.android.core.error.Error

class ErrorWithType(
    throwable: Throwable,
    title: String?,
    type: ErrorOrigin.Type
) : Error(throwable, title) {

}
