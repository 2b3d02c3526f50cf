/*
 * Gives app.alert.AlertScreen the local name ScreenName; both denote one type.
 */
package app.screen

typealias ScreenName = app.alert.AlertScreen
