package nl.jalsatra.android.user.account

import androidx.lifecycle.MutableLiveData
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
    /**
     * Set once in init. Config changes after construction are not picked up.
     */
    val myTicketsSimplified = MutableLiveData<SimpleFeatureFlag>()

    init {
        // The base class has already set up its login-state subscription by now. That happens
        // because base initializers run before this block.
        refreshAccount(false)
        // Filled from the config as it is right now. The value is never re-read.
        myTicketsSimplified.value = configSubject.currentConfig().features.myTicketsSimplifiedFeature
    }
}
