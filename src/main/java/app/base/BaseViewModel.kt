/*
 * Lets code in package app.base use nl.BaseViewModel under the name BaseViewModel.
 */
package app.base

typealias BaseViewModel = nl.BaseViewModel
