package app.repository

import android.content.Context
import app.extensions.ioToMainSingle
import app.tracking.SessionService
import auth.player.PlayerApi
import com.squareup.moshi.Moshi
import io.reactivex.Single
import nl.jalsatra.android.core.api.payment.PaymentOption
import nl.jalsatra.android.core.openapi.player.models.WalletBalances

class WalletRepository(val api: PlayerApi, context: Context, moshi: Moshi, session: SessionService) : CacheRepository(context, moshi, session) {

    fun getBalance(pid: String): Single<WalletBalances> {
        return ioToMainSingle(api.getBalance(pid))
    }

    /**
     * On any error this returns an empty list, and the mapper never runs. So the card options
     * appear only when the issuer call succeeds.
     */
    fun getPaymentOptions(): Single<List<PaymentOption>> {
        return ioToMainSingle(api.getIdealIssuers())
                .map(PaymentOptionsMapper)
                .onErrorReturn { emptyList() }
    }
}
