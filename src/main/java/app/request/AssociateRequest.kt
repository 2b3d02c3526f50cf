/*
 * Immutable data class holding one anonymous user id, compared by value.
 */
package app.request

data class AssociateRequest(val anonymousUserId: String)
