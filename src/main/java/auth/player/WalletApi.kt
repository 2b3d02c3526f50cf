/*
 * Each PlayerApi method returns a Single that does nothing until subscribed. Every subscription
 * then builds a new wallet client and makes one blocking request on the subscribing thread.
 * Subscribing twice sends the request twice.
 */
package auth.player

import app.tracking.EndpointService
import config.model.EndpointConfig
import io.reactivex.Single
import nl.jalsatra.android.core.openapi.player.models.WalletDepositRequest
import okhttp3.OkHttpClient
import nl.jalsatra.android.core.openapi.player.apis.WalletApi as WalletClient

/**
 * PlayerApi over the generated wallet client; the base path follows the environment current at
 * subscription time.
 */
class WalletApi(private val endpointService: EndpointService, private val client: OkHttpClient) : PlayerApi {

    /**
     * The generated class is imported as WalletClient because this class already takes the name
     * WalletApi.
     */
    private fun api() = WalletClient(EndpointConfig.getPlayerBasePath(endpointService.environment()), client)

    override fun getBalance(pid: String) = Single.fromCallable { api().getBalance(pid) }

    override fun getIdealIssuers() = Single.fromCallable { api().getIdealIssuers() }

    /**
     * deposit maps onto the client's createDeposit. The Single emits the WalletDeposit that call
     * returns, and any thrown exception becomes onError unchanged.
     */
    override fun deposit(pid: String, request: WalletDepositRequest) = Single.fromCallable { api().createDeposit(pid, request) }

    override fun getDeposit(pid: String, depositId: String) = Single.fromCallable { api().getDeposit(pid, depositId) }
}
