/*
 * Makes nl.BaseViewModel available as viewmodel.BaseViewModel.
 */
package viewmodel

typealias BaseViewModel = nl.BaseViewModel
