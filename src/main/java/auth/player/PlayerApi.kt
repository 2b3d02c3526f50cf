package auth.player

import io.reactivex.Single
import nl.jalsatra.android.core.openapi.player.models.IdealIssuersResponse
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import nl.jalsatra.android.core.openapi.player.models.WalletDeposit
import nl.jalsatra.android.core.openapi.player.models.WalletDepositRequest

/**
 * The wallet calls of the player service, as Singles that run their request when subscribed.
 */
interface PlayerApi {
    fun getBalance(pid: String): Single<WalletBalances>
    fun getIdealIssuers(): Single<IdealIssuersResponse>
    fun deposit(pid: String, request: WalletDepositRequest): Single<WalletDeposit>
    fun getDeposit(pid: String, depositId: String): Single<WalletDeposit>
}
