/*
 * Another name for the AlertScreen enum. It refers to the same type.
 */
package alerts

typealias EmergencyScreen = app.alert.AlertScreen
