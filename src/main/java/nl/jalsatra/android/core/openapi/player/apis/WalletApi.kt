/*
 * Reads and tops up a player's wallet. Balances, limits and deposits take the player id in the
 * path, while the iDEAL bank list takes none. No call here sets an Authorization header itself.
 */
package nl.jalsatra.android.core.openapi.player.apis

import nl.jalsatra.android.core.openapi.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.models.IdealIssuersResponse
import nl.jalsatra.android.core.openapi.player.models.LimitGroup
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import nl.jalsatra.android.core.openapi.player.models.WalletDeposit
import nl.jalsatra.android.core.openapi.player.models.WalletDepositRequest
import okhttp3.OkHttpClient

class WalletApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    /**
     * Balances come back in cents; playerId goes into the path unchanged.
     */
    fun getBalance(playerId: String): WalletBalances =
        request(RequestConfig<Unit>(RequestMethod.GET, "/players/$playerId/wallet/balance"))

    /** The player's gaming limits per group of games. */
    fun getLimitGroups(playerId: String): Array<LimitGroup> =
        request(RequestConfig<Unit>(RequestMethod.GET, "/players/$playerId/limits"))

    fun getIdealIssuers(): IdealIssuersResponse =
        request(RequestConfig<Unit>(RequestMethod.GET, "/payments/ideal/issuers"))

    /** Starts a deposit; its payment is pending until the provider reports it paid. */
    fun createDeposit(playerId: String, walletDepositRequest: WalletDepositRequest): WalletDeposit =
        request(RequestConfig(RequestMethod.POST, "/players/$playerId/wallet/deposits", body = walletDepositRequest))

    /**
     * Fetches a deposit again by id, which is how a caller sees whether PENDING has turned PAID.
     */
    fun getDeposit(playerId: String, depositId: String): WalletDeposit =
        request(RequestConfig<Unit>(RequestMethod.GET, "/players/$playerId/wallet/deposits/$depositId"))
}
