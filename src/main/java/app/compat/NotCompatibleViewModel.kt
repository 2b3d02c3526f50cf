/*
 * Lets app.compat code use the not-compatible view model under its short name.
 */
package app.compat

typealias NotCompatibleViewModel = viewmodel.NotCompatibleViewModel
