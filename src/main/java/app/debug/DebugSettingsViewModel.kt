/*
 * Lets app.debug code refer to debug.DebugSettingsViewModel by its short name.
 */
package app.debug

typealias DebugSettingsViewModel = debug.DebugSettingsViewModel
