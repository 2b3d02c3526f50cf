/*
 * Names the app's AlertScreen as this package's source of emergency messages.
 */
package emergency

typealias EmergencyMessageSource = app.alert.AlertScreen
