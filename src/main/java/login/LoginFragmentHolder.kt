/*
 * Refers to the user pin PinHostActivity under the name LoginFragmentHolder.
 */
package login

typealias LoginFragmentHolder = nl.jalsatra.android.user.pin.PinHostActivity
