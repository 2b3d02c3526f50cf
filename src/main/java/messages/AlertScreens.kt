/*
 * Lets callers in this package name app.alert.AlertScreen as MessagePage.
 */
package messages

typealias MessagePage = app.alert.AlertScreen
