/*
 * Loads account details and wallet balances together, wraps each result in a UiState, and on
 * success fills LiveData fields with the account status and currency amounts built from cent
 * values. A failed load goes through handleError, which maps the throwable with errorMapper and
 * treats a FlaggedError differently depending on hasReportedError, a flag kept across refreshes.
 * Each load's subscription is kept with the view model's disposables.
 */
package nl.jalsatra.android.user.account.wallet

import androidx.activity.s_2
import androidx.lifecycle.MutableLiveData
import config.model.AppConfig
import rx.DisposableHelper
import errors.typed.ErrorMapper
import errors.typed.FlaggedError
import app.extensions.mapLiveData
import app.format.FormatUtils
import holder.ConfigHolder
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import app.ui.binding.SingleEventLiveData
import io.reactivex.rxkotlin.Singles
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.android.core.openapi.player.models.AccountStatus
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import app.repository.WalletRepository
import app.tracking.AnalyticsTracker
import app.tracking.AppService
import app.tracking.EndpointService
import app.tracking.FeatureManager
import app.tracking.SessionService
import app.tracking.TokenService
import app.ui.state.UiState

class WalletViewModel(
    val walletRepository: WalletRepository,
    val config: ConfigHolder<AppConfig>,
    tokenService: TokenService,
    endpointService: EndpointService,
    featureService: FeatureManager,
    analyticsService: AnalyticsTracker,
    errorMapper: ErrorMapper,
    appService: AppService,
    val sessionService: SessionService
) : TokenizingViewModel(
    tokenService,
    endpointService,
    errorMapper,
    analyticsService,
    config,
    config.current().api.contentMaxAge
) {

    val loading = MutableLiveData(false)
    val cashEnabled = featureService.cashEnabled
    val productName = "Eurojackpot"
    val balanceText = MutableLiveData<String?>()
    val balanceCents = MutableLiveData(0L)
    val formattedBalance =
        balanceCents.mapLiveData { FormatUtils.formatAmount(it / 100.0, false, true) }
    val totalText = MutableLiveData<String?>()
    val accountStatus = MutableLiveData<AccountStatus?>()
    val refreshEvents = SingleEventLiveData<Unit?>()

    /**
     * Set by the first FlaggedError and not reset in this class, so later flagged errors take the
     * other path.
     */
    private var hasReportedError = false

    override fun onRefresh(refresh: Boolean) {
        errors.value = null
        // Each source turns its own error into UiState.Error, so the zip still emits a pair when
        // one call fails and the pair is inspected in onSuccess.
        val disposable = Singles.zip(
            sessionService.getAccountDetails().map<UiState<PlayerAccountDetails>> { UiState.Success(it) }
                .onErrorResumeNext { Single.just(UiState.Error(it)) },
            walletRepository.getBalance(sessionService.getPlayerId() ?: "")
                .map<UiState<WalletBalances>> { UiState.Success(it) }
                .onErrorResumeNext { Single.just(UiState.Error(it)) }
        ).subscribeBy(
            onError = { handleError(it) },
            onSuccess = { (response, balances) ->
                if (response is UiState.Success && balances is UiState.Success) {
                    accountStatus.value = response.data.accountStatus

                    val amount = s_2.a0(balances.data)

                    // Uses only cashBalance, converted from cents; 500 becomes 5.0, and a null
                    // balance formats as 0.
                    balanceText.value = FormatUtils.formatAmount(
                        balances.data.cashBalance?.toDouble()?.div(100) ?: 0L, false, true
                    )

                    // Feeds formattedBalance; the total below adds this value to cashBalance and
                    // divides the sum by 100, the same cents scale.
                    balanceCents.value = amount

                    // With amount 1250 and cashBalance 500 the total is 1750 / 100.0 = 17.5; a
                    // null cashBalance counts as 0.
                    totalText.value = FormatUtils.formatAmount(
                        (amount + (balances.data.cashBalance ?: 0L)) / 100.0, false, true
                    )
                } else {
                    // When both calls fail, the account-details error is the one reported.
                    handleError(
                        when (response) {
                            is UiState.Error -> response.throwable
                            else -> when (balances) {
                                is UiState.Error -> balances.throwable
                                else -> throw RuntimeException("Unexpected return type!")
                            }
                        }
                    )
                }
            }
        )
        DisposableHelper.add(disposables, disposable)
    }

    private fun handleError(throwable: Throwable) {
        // Non-flagged errors are stored unchanged. For a FlaggedError seen after an earlier one,
        // refreshEvents fires and errors is cleared inside apply, then the outer assignment stores
        // the flagged error marked as shown.
        errors.value = errorMapper.map(throwable).let {
            when (it) {
                is FlaggedError -> it.apply {
                    if (hasReportedError) {
                        refreshEvents.value = null
                        errors.value = null
                    }
                    hasReportedError = true
                    isShown = true
                }
                else -> it
            }
        }
    }
}
