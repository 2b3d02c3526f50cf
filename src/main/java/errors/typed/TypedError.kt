/*
 * An Error that keeps its ErrorSource type as a readable property.
 */
package errors.typed

import errortype.ErrorSource
import nl.jalsatra.android.core.error.Error

/**
 * A null title is passed to Error as an empty string.
 */
class TypedError(
    throwable: Throwable,
    title: String?,
    message: String?,
    val type: ErrorSource.Type
) : Error(throwable, errorMessage = message, errorTitle = title.orEmpty())
