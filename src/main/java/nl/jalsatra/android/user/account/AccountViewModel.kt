/*
 * Account page view model that adds binding fields and player tables to BaseAccountViewModel.
 * Construction passes every dependency up and copies base LiveData references and config values
 * into fields. Its init block starts refreshAccount(false) and sets the simplified tickets flag,
 * and clearCachedData hands this model to logOut.
 */
package nl.jalsatra.android.user.account

import accountprofile.logOut
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import nl.jalsatra.android.core.openapi.player.models.AccountStatus
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import config.model.AppConfig
import config.model.SimpleFeatureFlag
import errors.typed.ErrorMapper
import holder.ConfigHolder
import nl.jalsatra.android.core.api.account.AccountPage
import app.repository.WalletRepository
import app.tracking.AnalyticsTracker
import app.tracking.ApiClient
import app.tracking.AppService
import app.tracking.DatabaseService
import app.tracking.EndpointService
import app.tracking.FeatureManager
import app.tracking.LocaleProvider
import app.tracking.SessionService
import app.tracking.TokenService

class AccountViewModel(
    sessionService: SessionService,
    tokenService: TokenService,
    analyticsService: AnalyticsTracker,
    preferenceService: ApiClient,
    imageService: LocaleProvider,
    walletRepository: WalletRepository,
    endpointService: EndpointService,
    featureService: FeatureManager,
    configSubject: ConfigHolder<AppConfig>,
    accountPageSubject: ConfigHolder<AccountPage>,
    errorMapper: ErrorMapper,
    appService: AppService,
    val databaseService: DatabaseService
) : BaseAccountViewModel(
    sessionService,
    tokenService,
    analyticsService,
    preferenceService,
    imageService,
    walletRepository,
    endpointService,
    featureService,
    configSubject,
    accountPageSubject,
    errorMapper,
    appService,
) {
    val myTicketsSimplified = MutableLiveData<SimpleFeatureFlag>()

    /** What the account page binding shows. */
    @JvmField
    val name = fullName
    @JvmField
    val balance = balanceText
    @JvmField
    val verifyAgeEnabled: Boolean = configSubject.currentConfig().features.ageVerification != null
    @JvmField
    val playerCardNumber: String? = sessionService.anonymousId

    /** The account state that log out resets. */
    val playerDetails = MutableLiveData<PlayerAccountDetails?>()
    val ageVerified = MutableLiveData(false)
    val walletBalance = MutableLiveData<WalletBalances?>()
    val profileImageUrl = MutableLiveData<String?>()
    /**
     * These getters return the base objects themselves, so status is the same accountStatus that
     * refreshAccount fills.
     */
    val status: LiveData<AccountStatus> get() = accountStatus
    val environmentRepository: EndpointService get() = endpointService
    val sessionManager: SessionService get() = sessionService
    val preferences: ApiClient get() = preferenceService
    /** With the Auth0 login the sign-in service's session ends too. */
    val useAuth0Logout: Boolean get() = auth0Enabled

    /** The tables with the player's own data, emptied on log out. */
    val database = PlayerTables(databaseService)

    class PlayerTables(databaseService: DatabaseService) {
        // Each table is only a clear action; the account table empties cachedResponseDao and the
        // settings table empties participationDao.
        class Table(val clear: () -> Unit)

        val accountTable = Table { databaseService.cachedResponseDao.deleteAll() }
        val settingsTable = Table { databaseService.participationDao.deleteAll() }
    }

    suspend fun clearCachedData() = logOut(this)

    /**
     * Runs after the base class has finished its own init and subscription, so refreshAccount
     * finds its LiveData fields ready.
     */
    init {
        refreshAccount(false)
        // Read once, so later config changes do not update this flag.
        myTicketsSimplified.value = configSubject.currentConfig().features.myTicketsSimplifiedFeature
    }
}
