/*
 * Shared account page logic that loads the player's account details and wallet balance when logged
 * in. It turns them into a name, balance text, account status and a content state of Loading,
 * Content or Error. A subscription to sessionService.loginState keeps fullName current, and each
 * refreshAccount call re-reads login state, profile photo and both remote values. Links and
 * feature flags are read from the config once, at construction.
 */
package nl.jalsatra.android.user.account

import androidx.lifecycle.MutableLiveData
import config.model.AppConfig
import io.reactivex.rxkotlin.plusAssign
import errors.typed.ErrorMapper
import app.extensions.ioToMainObservable
import app.format.FormatUtils.formatAmount
import holder.ConfigHolder
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import logging.Logger
import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.api.account.MenuItem
import nl.jalsatra.android.core.openapi.player.models.AccountStatus
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import profile.fullName
import app.repository.WalletRepository
import rx.zipToPair
import app.tracking.AnalyticsTracker
import app.tracking.ApiClient
import app.tracking.AppService
import app.tracking.EndpointService
import app.tracking.FeatureManager
import app.tracking.LocaleProvider
import app.tracking.SessionService
import app.tracking.TokenService
import app.ui.state.UiState
import app.viewmodel.ViewState

open class BaseAccountViewModel(
    val sessionService: SessionService,
    tokenService: TokenService,
    analyticsService: AnalyticsTracker,
    val preferenceService: ApiClient,
    imageService: LocaleProvider,
    val walletRepository: WalletRepository,
    endpointService: EndpointService,
    featureService: FeatureManager,
    configSubject: ConfigHolder<AppConfig>,
    val accountPageSubject: ConfigHolder<AccountPage>,
    errorMapper: ErrorMapper,
    val appService: AppService
) : BaseProfilePhotoViewModel(
    tokenService,
    analyticsService,
    endpointService,
    errorMapper,
    preferenceService,
    imageService,
    configSubject,
) {
    val brandName = "Eurojackpot"

    val fullName = MutableLiveData<String>()

    val balanceText = MutableLiveData<String>()

    val featureEnabled = featureService.isEnabled

    @JvmField
    val loggedIn = MutableLiveData<Boolean>().apply {
        value = sessionService.isLoggedIn()
    }

    /**
     * Starts as Loading when logged in and as Content otherwise, matching the state refreshAccount
     * sets first in each branch.
     */
    val contentState = MutableLiveData<ViewState>().apply {
        value = if (sessionService.isLoggedIn()) ViewState.Loading else ViewState.Content
    }

    /**
     * Config links are copied once, so a later config change is not reflected here.
     */
    val registrationUrl = configSubject.currentConfig().links.registration
    val customerServiceUrl = configSubject.currentConfig().links.customerService
    val storeLocatorUrl = configSubject.currentConfig().links.storeLocator
    val mySubscriptionsUrl = configSubject.currentConfig().links.mySubscriptions

    val menuItems = MutableLiveData<Array<MenuItem>>()

    @JvmField
    val accountStatus: MutableLiveData<AccountStatus> = MutableLiveData()

    /**
     * False when the auth0Login feature is missing from the config.
     */
    val auth0Enabled = configSubject.currentConfig().features.auth0Login?.isAuth0EnabledViaOps ?: false

    init {
        // The registration flag is read but its value is not used
        configSubject.currentConfig().features.auth0Registration?.disabled

        // Each loginState emission sets fullName, which is null when personal details are absent;
        // an error is only logged and, by the Rx contract, ends the subscription.
        disposables += sessionService.loginState
            .ioToMainObservable()
            .subscribeBy(
                onError = { throwable ->
                    Logger.warning(throwable, "Error refreshing account")
                },
                onNext = {
                    fullName.value = it.personalDetails?.fullName
                }
            )
    }

    /**
     * Synchronously resets error, profile photo and loggedIn. It then either shows Content for a
     * logged-out user or starts both remote loads; the newUser argument is not read.
     */
    final override fun refreshAccount(newUser: Boolean) {
        // Reset error message
        error.value = null
        profilePhoto.value = preferenceService.getProfilePhoto()
        loggedIn.value = sessionService.isLoggedIn()

        if (sessionService.isLoggedIn()) {
            contentState.value = ViewState.Loading

            // Both loads are turned into UiState values and their errors resume as UiState.Error,
            // so one failed request does not fail the zip and the other result is still seen.
            val accountState = sessionService.userAccountDetails()
                .map<UiState<Any?>> { UiState.Success(it) }
                .onErrorResumeNext { Single.just(UiState.Error(it)) }

            // A missing user id is sent as an empty string.
            val balanceState = walletRepository.getBalance(sessionService.userId() ?: "")
                .map<UiState<Any?>> { UiState.Success(it) }
                .onErrorResumeNext { Single.just(UiState.Error(it)) }

            // onError is reached only by failures that the UiState wrapping does not catch.
            disposables += zipToPair(accountState, balanceState).subscribeBy(
                onError = { throwable ->
                    Logger.error(throwable, "Unable to refresh user balance and account!")

                    contentState.value = ViewState.Error
                    error.value = errorMapper.toError(throwable)
                },
                onSuccess = { states ->
                    val (accountState, balanceState) = states
                    Logger.info("Refreshed the user account and balance.")
                    val hasAccount = accountState is UiState.Success<*>
                    val hasBalance = balanceState is UiState.Success<*>

                    Logger.info("Has account: $hasAccount, has balance: $hasBalance")

                    if (hasAccount && hasBalance) {
                        contentState.value = ViewState.Content

                        accountStatus.value =
                            ((accountState as UiState.Success<*>).data as PlayerAccountDetails).accountStatus
                        // Balance total is in cents
                        val total = androidx.activity.s_2.Z((balanceState as UiState.Success<*>).data as WalletBalances)
                        // For example, a total of 1250 becomes 12.5 before formatting.
                        balanceText.value = formatAmount(total / 100.0, false, true)
                        error.value = null
                        profilePhoto.value = preferenceService.getProfilePhoto()
                    } else {
                        // Login is re-read here; when the user is no longer logged in, only
                        // loggedIn changes and contentState keeps its earlier value.
                        val isLoggedIn = sessionService.isLoggedIn()
                        loggedIn.value = isLoggedIn
                        if (isLoggedIn) {
                            // The account error takes precedence over the balance error. Each
                            // state is either Success or Error and the two are not both Success,
                            // so one of them is an Error and the throw is not reached.
                            val throwable = (accountState as? UiState.Error<*>)?.throwable
                                ?: (balanceState as? UiState.Error<*>
                                    ?: throw RuntimeException("Unexpected return type!")).throwable
                            contentState.value = ViewState.Error
                            error.value = errorMapper.toError(throwable)
                        }
                    }
                }
            )
        } else {
            contentState.value = ViewState.Content
        }
    }
}
