/*
 * Exposes the account profile screen in this package through a type alias.
 */
package profile

typealias ProfileFragment = nl.jalsatra.android.user.account.profile.ProfileFragment
