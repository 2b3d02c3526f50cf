/*
 * Gives the user pin PinHostActivity a short name in the loginflow package.
 */
package loginflow

typealias PinHostActivity = nl.jalsatra.android.user.pin.PinHostActivity
