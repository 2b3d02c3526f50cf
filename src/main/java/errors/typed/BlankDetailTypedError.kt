/*
 * Wraps a throwable and title in Error, always passing an empty message.
 */
package errors.typed

import errortype.ErrorSource
import nl.jalsatra.android.core.error.Error

class BlankDetailTypedError(
    throwable: Throwable,
    title: String?,
    type: ErrorSource.Type
) : Error(throwable, title, "")
