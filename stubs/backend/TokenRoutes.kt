// The stand-in's one-time tokens: a logged-in player's session (X-Session-Token) is exchanged for a
// token that the web pages opened from the app accept; the tokens are kept in state.extra.
package backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** One-time token -> player id. */
@Suppress("UNCHECKED_CAST")
val State.oneTimeTokens: ConcurrentHashMap<String, String>
    get() = extra.getOrPut("tokens.oneTime") { ConcurrentHashMap<String, String>() } as ConcurrentHashMap<String, String>

fun Backend.tokenRoutes() {
    post("/player/tokens/one-time") { req ->
        val playerId = req.header("X-Session-Token")?.let { state.sessions[it] }
            ?: return@post Reply(401, mapOf("message" to "no session"))
        val token = UUID.randomUUID().toString()
        state.oneTimeTokens[token] = playerId
        mapOf("token" to token)
    }
}
