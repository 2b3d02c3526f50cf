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
 * Dependencies are kept as public properties for subclasses. gameInfoRepository and hintService
 * are plain constructor parameters, so they are not stored after construction. No create() is
 * defined here, so the inherited NewInstanceFactory behaviour applies unless a subclass overrides
 * it.
 */
open class AppViewModelFactory2(
    val context: Context,
    val sessionManager: AppService,
    val tokenStore: TokenService,
    val pinStore: FeatureManager,
    val biometricHelper: EndpointService,
    val loginRepository: LoginRepository,
    val analyticsTracker: AnalyticsTracker,
    val crashReporter: ApiClient,
    val drawRepository: ProductOrderRepository,
    gameInfoRepository: GameInfoRepository,
    val profileRepository: WalletRepository,
    val themeRepository: IdentityRepository,
    val notificationRepository: CmsRepository,
    val drawResultFlow: ConfigHolder<AppConfig>,
    val remoteConfigSource: ErrorMapper,
    val pushTokenStore: ReviewHelper,
    val sessionStore: SessionService,
    hintService: HintService,
    val networkMonitor: NetworkMonitor,
    val localeProvider: LocaleProvider,
    val appStartTracker: AppStartTracker
): ViewModelProvider.NewInstanceFactory()
