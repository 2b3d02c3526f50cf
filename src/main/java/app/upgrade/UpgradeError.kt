/*
 * Error subtype carrying a message and title around a new Exception.
 */
package app.upgrade

class UpgradeError(message: String, title: String) :
    nl.jalsatra.android.core.error.Error(Exception(), errorMessage = message, errorTitle = title)
