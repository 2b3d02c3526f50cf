// The stand-in's identity calls (age verification with a bank, iDIN): the banks, starting a
// transaction, and its outcome once the bank returns the player to the app. Not verified until a
// test's own call gives the bank's answer: Identity.bankResult(backend, id, ok).
// Also the account page's entries for the app's own account pages.
package backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object Identity {
    const val ISSUERS = "account.idinIssuers"
    const val TRANSACTIONS = "account.idinTransactions"

    @Suppress("UNCHECKED_CAST")
    fun transactions(backend: Backend): ConcurrentHashMap<String, Json> =
        backend.state.extra.getOrPut(TRANSACTIONS) { ConcurrentHashMap<String, Json>() } as ConcurrentHashMap<String, Json>

    /** The last transaction started, e.g. the one a test completes. */
    fun last(backend: Backend): Json? = transactions(backend).values.maxByOrNull { it["created"] as Long }

    /** The bank's answer for the transaction: the player's age confirmed or not. */
    fun bankResult(backend: Backend, transactionId: String, verified: Boolean) {
        transactions(backend).getValue(transactionId)["verified"] = verified
    }
}

fun Backend.accountRoutes() {
    state.extra.putIfAbsent(Identity.ISSUERS, mutableListOf(
        mutableMapOf("description" to "ABN AMRO", "value" to "ABNANL2A"),
        mutableMapOf("description" to "ING", "value" to "INGBNL2A"),
        mutableMapOf("description" to "Rabobank", "value" to "RABONL2U")
    ))
    val loggedOut = refused(401, "Niet ingelogd", "Log opnieuw in.")
    // The account page's own entries: the app's pages (profile, settings, feedback, more) and the shops on the web.
    @Suppress("UNCHECKED_CAST")
    val items = (state.cms[Cms.ACCOUNT] as Json)["items"] as MutableList<Json>
    items.addAll(listOf(
        mutableMapOf("name" to "Mijn profiel", "url" to "https://www.web.example/profiel", "authentication" to "Required", "presentation" to "InApp", "displayItem" to "LoggedIn", "hideItem" to "None"),
        mutableMapOf("name" to "Instellingen", "url" to "https://www.web.example/instellingen", "authentication" to "None", "presentation" to "InApp", "displayItem" to "Always", "hideItem" to "None"),
        mutableMapOf("name" to "Verkooppunten", "url" to "https://www.web.example/verkooppunt-zoeken", "authentication" to "Optional", "presentation" to "External", "displayItem" to "Always", "hideItem" to "None"),
        mutableMapOf("name" to "Feedback", "url" to "https://www.web.example/feedback", "authentication" to "None", "presentation" to "InApp", "displayItem" to "Always", "hideItem" to "None"),
        mutableMapOf("name" to "Meer", "url" to "https://www.web.example/meer", "authentication" to "None", "presentation" to "InApp", "displayItem" to "Always", "hideItem" to "None")
    ))

    get("/player/identity/idin/issuers") { req ->
        state.playerOf(req) ?: return@get loggedOut
        mapOf("issuers" to state.extra[Identity.ISSUERS])
    }

    post("/player/identity/idin/transactions") { req ->
        val player = state.playerOf(req) ?: return@post loggedOut
        val body = req.json()
        val id = UUID.randomUUID().toString()
        Identity.transactions(this)[id] = mutableMapOf(
            "id" to id, "playerId" to player["accountId"], "reference" to body["reference"], "issuerId" to body["issuerId"],
            "returnUrl" to body["returnUrl"], "created" to System.nanoTime(), "verified" to null
        )
        mapOf("transactionId" to id, "providerReference" to body["reference"], "issuerAuthenticationUrl" to "https://idin.web.example/authenticate?trxid=$id")
    }

    put("/player/identity/idin/transactions/{id}/verification") { req ->
        val player = state.playerOf(req) ?: return@put loggedOut
        val transaction = Identity.transactions(this)[req.param("id")]?.takeIf { it["playerId"] == player["accountId"] }
            ?: return@put refused(404, "Controle niet gevonden", "Start de controle opnieuw.")
        val verified = transaction["verified"] == true
        if (verified) player["ageVerified"] = true
        mapOf("ageValidated" to verified)
    }
}
