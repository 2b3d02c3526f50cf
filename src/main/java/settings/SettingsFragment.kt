/*
 * Lets the settings package name the account SettingsFragment directly.
 */
package settings

typealias SettingsFragment = nl.jalsatra.android.user.account.settings.SettingsFragment
