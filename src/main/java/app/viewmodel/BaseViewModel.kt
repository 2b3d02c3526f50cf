/*
 * Lets code in app.viewmodel name nl.BaseViewModel as BaseViewModel, one and the same type.
 */
package app.viewmodel

typealias BaseViewModel = nl.BaseViewModel
