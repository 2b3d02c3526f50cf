/*
 * Lets the debug package name the app's DebugSettingsFragment directly.
 */
package debug

typealias DebugSettingsFragment = app.debug.DebugSettingsFragment
