/*
 * Lets code in app.camera refer to the PIN host activity by its short name.
 */
package app.camera

typealias PinHostActivity = nl.jalsatra.android.user.pin.PinHostActivity
