package app.emergency

import app.alert.AlertScreen

/**
 * The CMS emergency banners. A message without screens is shown on every screen that shows
 * banners.
 */
data class EmergencyMessageInfo(val messages: MutableList<EmergencyMessage>?)

data class EmergencyMessage(
    val id: String,
    val title: String?,
    val message: String,
    val screens: List<AlertScreen>?
) {
    fun isFor(screen: AlertScreen?): Boolean = screens.isNullOrEmpty() || screen in screens
}
