/*
 * Two more names for the AlertScreen enum. Both refer to the same type.
 */
package alert

typealias EmergencyMessageCategory = app.alert.AlertScreen
typealias EmergencyMessageScreen = app.alert.AlertScreen
