// The stand-in's wallet: balances (state.balances, cents), gaming limits, the iDEAL banks and
// deposits. A deposit's payment is pending until a test's own call (Payments.markPaid) reports it
// paid; only then does the balance grow.
package backend

import java.util.UUID

object Payments {
    const val DEPOSITS = "wallet.deposits"
    const val ISSUERS = "wallet.issuers"
    const val LIMITS = "wallet.limits"
    const val MINIMUM = 500L
    const val MAXIMUM_BALANCE = 500_000L

    @Suppress("UNCHECKED_CAST")
    fun deposits(backend: Backend): MutableMap<String, Json> =
        backend.state.extra.getOrPut(DEPOSITS) { java.util.concurrent.ConcurrentHashMap<String, Json>() } as MutableMap<String, Json>

    /** player id -> its limit groups (LimitGroup JSON); none when absent. */
    @Suppress("UNCHECKED_CAST")
    fun limits(backend: Backend): MutableMap<String, List<Json>> =
        backend.state.extra.getOrPut(LIMITS) { java.util.concurrent.ConcurrentHashMap<String, List<Json>>() } as MutableMap<String, List<Json>>

    /** The payment provider reports the deposit paid: the player's balance grows by its amount. */
    fun markPaid(backend: Backend, depositId: String) {
        val deposit = deposits(backend).getValue(depositId)
        synchronized(backend.state.balances) {
            if (deposit["status"] != "PENDING") return
            deposit["status"] = "PAID"
            val player = deposit["playerId"] as String
            backend.state.balances[player] = (backend.state.balances[player] ?: 0L) + (deposit["amount"] as Number).toLong()
        }
    }

    /** The last deposit started, e.g. the one a test pays. */
    fun last(backend: Backend): Json? = deposits(backend).values.maxByOrNull { it["created"] as Long }
}

private fun refuse(status: Int, code: String, message: String) = Reply(status, mapOf("errorCode" to code, "message" to message))

fun Backend.walletRoutes() {
    state.extra.putIfAbsent(Payments.ISSUERS, mutableListOf(
        mutableMapOf("description" to "ABN AMRO", "value" to "ABNANL2A"),
        mutableMapOf("description" to "ING", "value" to "INGBNL2A"),
        mutableMapOf("description" to "Rabobank", "value" to "RABONL2U")
    ))
    // The account page's entry to the wallet.
    @Suppress("UNCHECKED_CAST")
    ((state.cms[Cms.ACCOUNT] as Json)["items"] as MutableList<Json>) += mutableMapOf("name" to "Mijn portemonnee", "url" to "https://www.web.example/portemonnee",
        "authentication" to "Required", "presentation" to "InApp", "displayItem" to "LoggedIn", "hideItem" to "None")

    /** The player the path names, which must be the player of the call's token. */
    fun owner(req: Request): String? = req.token?.let { state.sessions[it] }?.takeIf { it == req.param("pid") }

    get("/player/players/{pid}/wallet/balance") { req ->
        val player = owner(req) ?: return@get refuse(401, "UNAUTHORIZED", "Log eerst in")
        // The stand-in keeps no bonus credit: the balance is cash.
        val balance = state.balances[player] ?: 0L
        mapOf("balance" to balance, "cashBalance" to balance, "bonusBalance" to 0L)
    }

    get("/player/players/{pid}/limits") { req ->
        val player = owner(req) ?: return@get refuse(401, "UNAUTHORIZED", "Log eerst in")
        Payments.limits(this)[player] ?: emptyList<Json>()
    }

    get("/player/payments/ideal/issuers") { mapOf("issuers" to state.extra[Payments.ISSUERS]) }

    // Starts a deposit: at least 5 euros, and the balance may not pass 5000 euros with it.
    post("/player/players/{pid}/wallet/deposits") { req ->
        val player = owner(req) ?: return@post refuse(401, "UNAUTHORIZED", "Log eerst in")
        val body = req.json()
        val amount = (body["amount"] as? Number)?.toLong() ?: 0L
        if (amount < Payments.MINIMUM) return@post refuse(400, "AMOUNT_TOO_LOW", "Je stort minimaal 5 euro")
        if ((state.balances[player] ?: 0L) + amount > Payments.MAXIMUM_BALANCE) return@post refuse(400, "BALANCE_TOO_HIGH", "Je saldo mag niet hoger worden dan 5000 euro")
        val id = UUID.randomUUID().toString()
        val deposit = mutableMapOf<String, Any?>("depositId" to id, "playerId" to player, "amount" to amount, "bonusAmount" to 0L,
            "paymentMethod" to body["paymentMethod"], "issuer" to body["issuer"], "status" to "PENDING",
            "paymentUrl" to url + "payments/$id", "created" to System.nanoTime())
        Payments.deposits(this)[id] = deposit
        deposit - "playerId" - "created"
    }

    get("/player/players/{pid}/wallet/deposits/{id}") { req ->
        val player = owner(req) ?: return@get refuse(401, "UNAUTHORIZED", "Log eerst in")
        val deposit = Payments.deposits(this)[req.param("id")]?.takeIf { it["playerId"] == player }
            ?: return@get refuse(404, "UNKNOWN_DEPOSIT", "Onbekende storting")
        deposit - "playerId" - "created"
    }

    // The payment page that the app opens; its state is the deposit's.
    get("/payments/{id}") { req ->
        Payments.deposits(this)[req.param("id")]?.let { mapOf("depositId" to it["depositId"], "status" to it["status"]) }
            ?: refuse(404, "UNKNOWN_DEPOSIT", "Onbekende storting")
    }
}
