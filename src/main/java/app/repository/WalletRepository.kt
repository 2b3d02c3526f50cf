/*
 * Reads a player's wallet balances and payment choices through the player API, and starts or
 * checks top-ups, on top of CacheRepository's cache. Each call returns a Single passed through
 * ioToMainSingle. Payment options fall back to an empty list on any failure. A deposit sends the
 * issuer key only for iDEAL options and null for cards.
 */
package app.repository

import android.content.Context
import app.extensions.ioToMainSingle
import app.tracking.SessionService
import auth.player.PlayerApi
import com.squareup.moshi.Moshi
import io.reactivex.Single
import nl.jalsatra.android.core.api.payment.PaymentOption
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import nl.jalsatra.android.core.openapi.player.models.WalletDeposit
import nl.jalsatra.android.core.openapi.player.models.WalletDepositRequest

/**
 * The context, Moshi and session are only passed on to CacheRepository; the methods shown use only
 * the API.
 */
class WalletRepository(val api: PlayerApi, context: Context, moshi: Moshi, session: SessionService) : CacheRepository(context, moshi, session) {

    fun getBalance(pid: String): Single<WalletBalances> {
        return api.getBalance(pid).ioToMainSingle()
    }

    /**
     * Mapping runs after ioToMainSingle, and onErrorReturn turns any failure, including one from
     * mapping, into an empty list, so in that case even the two card options the mapper adds are
     * absent.
     */
    fun getPaymentOptions(): Single<List<PaymentOption>> {
        return api.getIdealIssuers().ioToMainSingle()
                .map(PaymentOptionsMapper)
                .onErrorReturn { emptyList() }
    }

    /** Starts a top-up of amount cents with the chosen bank or card; its payment is pending. */
    fun deposit(pid: String, amount: Int, option: PaymentOption): Single<WalletDeposit> =
        api.deposit(pid, WalletDepositRequest(amount.toLong(), option.type.name, option.key.takeIf { option.type == PaymentOption.Type.IDEAL }))
            .ioToMainSingle()

    /** The current state of a top-up's payment. */
    fun getDeposit(pid: String, depositId: String): Single<WalletDeposit> = api.getDeposit(pid, depositId).ioToMainSingle()
}
