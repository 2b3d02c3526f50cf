/*
 * Gives the user pin PinHostActivity a short name in the host package.
 */
package host

typealias PinHostActivity = nl.jalsatra.android.user.pin.PinHostActivity
