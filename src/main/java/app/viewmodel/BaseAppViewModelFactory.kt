/*
 * Holds the app's context, services, repositories and config holder as public properties for
 * subclasses that build view models. It is open and extends ViewModelProvider.NewInstanceFactory
 * without overriding create, so unless a subclass overrides it, a view model is made through its
 * no-argument constructor.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.repository.CmsRepository
import app.repository.GameInfoRepository
import app.repository.IdentityRepository
import app.repository.ProductOrderRepository
import app.repository.WalletRepository
import app.tracking.AnalyticsTracker
import app.tracking.ApiClient
import app.tracking.AppService
import app.tracking.AppStartTracker
import app.tracking.EndpointService
import app.tracking.FeatureManager
import app.tracking.HintService
import app.tracking.LocaleProvider
import app.tracking.LoginRepository
import app.tracking.NetworkMonitor
import app.tracking.ReviewHelper
import app.tracking.SessionService
import app.tracking.TokenService
import config.ConfigHolder
import config.model.AppConfig
import errors.typed.ErrorMapper

/**
 * Every argument is a constructor property except gameInfoRepository and hintService, which are
 * plain parameters and so cannot be read once the object is built.
 */
open class BaseAppViewModelFactory(
    val context: Context,
    val appService: AppService,
    val tokenService: TokenService,
    val featureManager: FeatureManager,
    val endpointService: EndpointService,
    val loginRepository: LoginRepository,
    val analyticsTracker: AnalyticsTracker,
    val apiClient: ApiClient,
    val productOrderRepository: ProductOrderRepository,
    gameInfoRepository: GameInfoRepository,
    val walletStore: WalletRepository,
    val identityRepository: IdentityRepository,
    val cmsRepository: CmsRepository,
    val configHolder: ConfigHolder<AppConfig>,
    val errorMapper: ErrorMapper,
    val reviewHelper: ReviewHelper,
    val sessionService: SessionService,
    hintService: HintService,
    val networkMonitor: NetworkMonitor,
    val localeProvider: LocaleProvider,
    val appStartTracker: AppStartTracker
): ViewModelProvider.NewInstanceFactory()
