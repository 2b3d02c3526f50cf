/*
 * An Error that carries dismiss and retry flags plus a shown marker.
 */
package errors.typed

import nl.jalsatra.android.core.error.Error

class FlaggedError(
    throwable: Throwable,
    title: String?,
    message: String?,
    val dismissible: Boolean? = false,
    val isRetryable: Boolean = false,
) : Error(throwable, title, message) {
    /**
     * Starts false and can be changed after construction.
     */
    var isShown = false
}
