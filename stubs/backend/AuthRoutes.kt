// The stand-in's player accounts and sign-in: password and PIN logins (the PIN's secret is kept with
// the credentials the device stores), passwords (change with the strength rules, reset link),
// two-factor login, the JWT login of the sign-in service, the account and log out. Players are
// registered by a test or run: Players.register(backend, ...). The sign-in service's own part
// (/auth0/: its web login form, token and keys) signs ID tokens (RS256) that the player service
// accepts for the JWT login.
package backend

import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.time.OffsetDateTime
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object Players {
    const val CREDENTIALS = "auth.credentials"
    const val RESET_LINKS = "auth.resetLinks"
    const val ID_TOKENS = "auth.idTokens"
    const val CODES = "auth.signInCodes"
    const val KEY = "auth.signInKey"

    /** Registers a player who can log in; returns the player id. */
    fun register(
        backend: Backend, username: String, password: String, email: String = "$username@mail.example",
        firstName: String = "Sam", lastName: String = "Speler", dateOfBirth: String = "1990-01-01",
        passwordChangedDate: OffsetDateTime? = OffsetDateTime.now(), ageVerified: Boolean = false, balance: Long = 0L
    ): String {
        val id = UUID.randomUUID().toString()
        backend.state.players[id] = mutableMapOf(
            "accountId" to id, "username" to username, "email" to email, "password" to password,
            "personalDetails" to mutableMapOf("firstName" to firstName, "lastName" to lastName, "dateOfBirth" to dateOfBirth),
            "ageVerified" to ageVerified, "passwordChangedDate" to passwordChangedDate?.toString(), "mfa" to false
        )
        backend.state.balances[id] = balance
        return id
    }

    fun byLogin(backend: Backend, login: String): Json? =
        backend.state.players.values.find { it["username"] == login || (it["email"] as String).equals(login, ignoreCase = true) }

    @Suppress("UNCHECKED_CAST")
    fun credentials(backend: Backend): ConcurrentHashMap<String, Json> =
        backend.state.extra.getOrPut(CREDENTIALS) { ConcurrentHashMap<String, Json>() } as ConcurrentHashMap<String, Json>

    /** e-mail address -> the last reset link sent to it. */
    @Suppress("UNCHECKED_CAST")
    fun resetLinks(backend: Backend): ConcurrentHashMap<String, String> =
        backend.state.extra.getOrPut(RESET_LINKS) { ConcurrentHashMap<String, String>() } as ConcurrentHashMap<String, String>

    @Suppress("UNCHECKED_CAST")
    fun idTokens(backend: Backend): ConcurrentHashMap<String, String> =
        backend.state.extra.getOrPut(ID_TOKENS) { ConcurrentHashMap<String, String>() } as ConcurrentHashMap<String, String>

    /** The password rules that the change-password screen shows. */
    fun isStrong(password: String) = password.length >= 12 && password.any { it.isUpperCase() } &&
        password.any { it.isDigit() } && password.any { !it.isLetterOrDigit() }

    /** The account as the player service shows it (no password). */
    fun view(player: Json): Json = player.filterKeys { it != "password" && it != "mfa" }.toMutableMap()
        .apply { put("accountStatus", mapOf("ageVerified" to player["ageVerified"], "blocked" to false)) }
}

internal fun refused(status: Int, title: String, message: String) = Reply(status, mapOf("title" to title, "message" to message))

fun Backend.authRoutes() {
    fun session(playerId: String) = UUID.randomUUID().toString().also { state.sessions[it] = playerId }
    fun player(req: Request): Json? = state.playerOf(req)
    val loggedOut = refused(401, "Niet ingelogd", "Log opnieuw in.")

    post("/player/mobile/login") { req ->
        val body = req.json()
        val player = Players.byLogin(this, body["username"] as String)
            ?.takeIf { it["password"] == body["password"] }
            ?: return@post refused(401, "Inloggen mislukt", "De gebruikersnaam of het wachtwoord is onjuist.")
        val id = player["accountId"] as String
        val credential = UUID.randomUUID().toString()
        Players.credentials(this)[credential] = mutableMapOf("playerId" to id, "password" to player["password"], "secret" to body["secret"])
        mapOf("sessionToken" to session(id), "playerId" to id, "encryptedUsername" to credential, "encryptedPassword" to UUID.randomUUID().toString())
    }

    post("/player/mobile/relogin") { req ->
        val body = req.json()
        val credential = Players.credentials(this)[body["encryptedUsername"] as String]
            ?: return@post refused(401, "Inloggen mislukt", "Log opnieuw in met je wachtwoord.")
        val player = state.players[credential["playerId"] as String] ?: return@post loggedOut
        if (player["password"] != credential["password"]) {
            return@post refused(409, "Inloggegevens gewijzigd", "Je wachtwoord is gewijzigd. Log opnieuw in met je wachtwoord.")
        }
        if (credential["secret"] != body["secret"]) return@post refused(401, "Inloggen mislukt", "De pincode is onjuist.")
        (body["newSecret"] as String?)?.let { credential["secret"] = it }
        val id = player["accountId"] as String
        mapOf("sessionToken" to session(id), "playerId" to id, "encryptedUsername" to body["encryptedUsername"], "encryptedPassword" to body["encryptedPassword"])
    }

    put("/player/passwords") { req ->
        val player = player(req) ?: return@put loggedOut
        val body = req.json()
        val new = body["newPassword"] as String
        when {
            player["password"] != body["currentPassword"] -> refused(400, "Wachtwoord niet gewijzigd", "Je huidige wachtwoord is onjuist.")
            new == player["password"] -> refused(400, "Wachtwoord niet gewijzigd", "Kies een ander wachtwoord dan je huidige.")
            !Players.isStrong(new) -> refused(400, "Wachtwoord niet gewijzigd", "Je nieuwe wachtwoord voldoet niet aan de eisen.")
            else -> {
                player["password"] = new
                player["passwordChangedDate"] = OffsetDateTime.now().toString()
                null
            }
        }
    }

    // Whether or not the address belongs to an account, the answer is the same.
    post("/player/passwords/reset") { req ->
        val email = req.json()["email"] as String
        Players.byLogin(this, email)?.let { Players.resetLinks(this)[email] = "https://www.web.example/wachtwoord-herstellen?token=" + UUID.randomUUID() }
        null
    }

    get("/player/passwords/change-link") { req ->
        player(req) ?: return@get loggedOut
        mapOf("url" to "https://www.web.example/wachtwoord-wijzigen?token=" + UUID.randomUUID())
    }

    post("/player/identity-provider/jwt-login") { req ->
        val id = Players.idTokens(this).remove(req.json()["token"] as String)?.takeIf { state.players.containsKey(it) }
            ?: return@post refused(401, "Inloggen mislukt", "Log opnieuw in.")
        mapOf("sessionToken" to session(id), "playerId" to id)
    }

    get("/player/authentication/mfa") { req -> mapOf("enabled" to ((player(req) ?: return@get loggedOut)["mfa"] == true)) }

    post("/player/identity-provider/mfa") { req ->
        val player = player(req) ?: return@post loggedOut
        player["mfa"] = true
        mapOf("ticketUrl" to "https://login.web.example/mfa/enroll?ticket=" + UUID.randomUUID())
    }

    delete("/player/identity-provider/mfa") { req ->
        (player(req) ?: return@delete loggedOut)["mfa"] = false
        null
    }

    get("/player/players/me") { req -> Players.view(player(req) ?: return@get loggedOut) }

    delete("/player/authentication/session") { req ->
        req.token?.let { state.sessions.remove(it) }
        null
    }
}

private fun base64Url(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

private fun unsigned(value: BigInteger) = value.toByteArray().let { if (it[0] == 0.toByte()) it.copyOfRange(1, it.size) else it }

/** The sign-in service: its web login (GET authorize with the player's username and password, as the
 * browser form sends them), the code exchange with PKCE, and the keys that its ID tokens verify with. */
fun Backend.signInRoutes() {
    val keys = state.extra.getOrPut(Players.KEY) { KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair() } as KeyPair
    @Suppress("UNCHECKED_CAST")
    val codes = state.extra.getOrPut(Players.CODES) { ConcurrentHashMap<String, Json>() } as ConcurrentHashMap<String, Json>

    get("/auth0/authorize") { req ->
        val q = req.query
        // Unlike Auth0, whose authorize endpoint shows its hosted login page and rejects a
        // client_id or redirect_uri not registered for the application, this route takes the
        // password from the query, accepts any client_id and redirect_uri, and answers a wrong
        // login with a 401 JSON body instead of a login form.
        val player = Players.byLogin(this, q["username"].orEmpty())?.takeIf { it["password"] == q["password"] }
            ?: return@get refused(401, "Inloggen mislukt", "De gebruikersnaam of het wachtwoord is onjuist.")
        val code = UUID.randomUUID().toString()
        codes[code] = mutableMapOf("playerId" to player["accountId"], "clientId" to q["client_id"], "nonce" to q["nonce"],
            "challenge" to q["code_challenge"], "redirectUri" to q["redirect_uri"])
        val location = q["redirect_uri"] + "?code=" + code + "&state=" + java.net.URLEncoder.encode(q["state"].orEmpty(), "UTF-8")
        Reply(302, mapOf("location" to location), mapOf("Location" to location))
    }

    post("/auth0/oauth/token") { req ->
        val body = req.json()
        // A code is removed on its first exchange and is accepted only with a code_verifier whose
        // unpadded base64url SHA-256 equals the stored challenge; the stored redirectUri is never
        // compared, whereas Auth0, as OAuth 2.0 requires, rejects an exchange whose redirect_uri
        // differs from the one sent to authorize, and Auth0 also lets a confidential client
        // exchange a code with its client secret instead of PKCE.
        val grant = codes.remove(body["code"] as String?)
        val verifier = body["code_verifier"] as String?
        if (grant == null || verifier == null || grant["clientId"] != body["client_id"] ||
            base64Url(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray())) != grant["challenge"]) {
            return@post Reply(403, mapOf("error" to "invalid_grant", "error_description" to "Invalid authorization code"))
        }
        val now = System.currentTimeMillis() / 1000
        val header = base64Url(Backend.moshi.adapter(Any::class.java).toJson(mapOf("alg" to "RS256", "typ" to "JWT", "kid" to "stand-in")).toByteArray())
        val claims = mutableMapOf<String, Any?>("iss" to "https://" + req.header("X-Original-Host") + "/", "sub" to grant["playerId"],
            "aud" to grant["clientId"], "iat" to now, "exp" to now + 3600).apply { grant["nonce"]?.let { put("nonce", it) } }
        val payload = base64Url(Backend.moshi.adapter(Any::class.java).toJson(claims).toByteArray())
        val signature = Signature.getInstance("SHA256withRSA").apply { initSign(keys.private); update("$header.$payload".toByteArray()) }.sign()
        val idToken = "$header.$payload." + base64Url(signature)
        Players.idTokens(this)[idToken] = grant["playerId"] as String
        mapOf("access_token" to UUID.randomUUID().toString(), "id_token" to idToken, "token_type" to "Bearer",
            "expires_in" to 86400, "scope" to "openid offline_access", "refresh_token" to UUID.randomUUID().toString())
    }

    get("/auth0/.well-known/jwks.json") {
        val key = keys.public as RSAPublicKey
        mapOf("keys" to listOf(mapOf("kty" to "RSA", "use" to "sig", "alg" to "RS256", "kid" to "stand-in",
            "n" to base64Url(unsigned(key.modulus)), "e" to base64Url(unsigned(key.publicExponent)))))
    }
}
