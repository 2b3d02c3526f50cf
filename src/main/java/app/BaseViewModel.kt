/*
 * Lets code in package app use nl.BaseViewModel under the name BaseViewModel.
 */
package app

typealias BaseViewModel = nl.BaseViewModel
