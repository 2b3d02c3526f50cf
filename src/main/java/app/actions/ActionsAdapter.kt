/*
 * Lets the actionlist adapter be used under the package app.actions.
 */
package app.actions

typealias ActionsAdapter = actionlist.ActionsAdapter
