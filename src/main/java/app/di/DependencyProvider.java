/*
 * Builds an AppViewModelFactory on each get call by taking one instance from each of twenty-eight
 * injected providers, null-checking every one, and passing them all to the factory constructor.
 * The providers are stored at construction and are never reassigned. Every get call asks each
 * provider again and returns a new factory, so whether two factories share a dependency depends
 * only on how those providers scope their instances. All providers are called before any check
 * runs, so a provider with side effects still runs even when another provider's value is later
 * rejected.
 */
package app.di;

import android.content.Context;

import app.core.AppModule;

import nl.jalsatra.android.core.api.account.AccountPage;

import app.repository.CmsRepository;
import app.repository.CmsContentRepository;
import app.repository.DrawRepository;
import app.repository.DrawResultChecker;
import app.repository.GameInfoRepository;
import app.repository.ProductOrderRepository;
import app.repository.SubscriptionRepository;
import app.repository.IdentityRepository;
import app.repository.WalletRepository;
import app.repository.ApiClients;

import app.tracking.AnalyticsTracker;
import app.tracking.SessionService;
import app.tracking.FeatureManager;
import app.tracking.TokenService;
import app.tracking.LocaleProvider;
import app.tracking.ReviewHelper;
import app.tracking.AppService;
import app.tracking.HintService;
import app.tracking.DatabaseService;
import app.tracking.EndpointService;
import app.tracking.NetworkMonitor;
import app.tracking.AppStartTracker;
import app.tracking.LoginRepository;
import app.tracking.ApiClient;

import app.viewmodel.AppViewModelFactory;

import config.model.AppConfig;

import errors.typed.ErrorMapper;

import config.ConfigHolder;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw Provider type, so callers receive the factory as Object and must cast it to
 * AppViewModelFactory.
 */
public final class DependencyProvider implements Provider {
  /**
   * Only dereferenced in get through getClass, so a null module throws NullPointerException there;
   * none of its methods are called.
   */
  public final AppModule dbModule;

  public final Provider<Context> applicationContextProvider;

  public final Provider<SessionService> sessionServiceProvider;

  public final Provider<FeatureManager> featureManagerProvider;

  public final Provider<TokenService> tokenServiceProvider;

  /**
   * Supplies the AnalyticsTracker that get passes to the factory as analyticsService.
   */
  public final Provider<AnalyticsTracker> trackingManagerProvider;

  /**
   * Supplies the LoginRepository that get passes to the factory as notificationService.
   */
  public final Provider<LoginRepository> legacyInAppManagerProvider;

  /**
   * Supplies the ApiClient that get passes to the factory as preferenceService.
   */
  public final Provider<ApiClient> preferenceStoreProvider;

  /**
   * Supplies the LocaleProvider that get passes to the factory as imageService.
   */
  public final Provider<LocaleProvider> localeProvider;

  public final Provider<DrawRepository> drawRepositoryProvider;

  /**
   * Supplies the DrawResultChecker that get passes to the factory as resultCacheRepository.
   */
  public final Provider<DrawResultChecker> resultCacheRepositoryProvider;

  public final Provider<ProductOrderRepository> orderRepositoryProvider;

  public final Provider<GameInfoRepository> gameRepositoryProvider;

  public final Provider<WalletRepository> walletRepositoryProvider;

  /**
   * Supplies the IdentityRepository that get passes to the factory as verifyAgeRepository.
   */
  public final Provider<IdentityRepository> verifyAgeRepositoryProvider;

  /**
   * Supplies the CmsRepository, which is a different type from the CmsContentRepository supplied
   * by cmsRepositoryProvider; get passes it as emergencyMessagesRepository.
   */
  public final Provider<CmsRepository> emergencyMessagesRepositoryProvider;

  public final Provider<CmsContentRepository> cmsRepositoryProvider;

  public final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public final Provider<EndpointService> endpointServiceProvider;

  public final Provider<ConfigHolder<AppConfig>> configSubjectProvider;

  public final Provider<ConfigHolder<AccountPage>> accountPageSubjectProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public final Provider<ReviewHelper> reviewServiceProvider;

  public final Provider<AppService> appServiceProvider;

  public final Provider<HintService> hintServiceProvider;

  public final Provider<DatabaseService> databaseServiceProvider;

  /**
   * Supplies the NetworkMonitor that get passes to the factory as authTokenService.
   */
  public final Provider<NetworkMonitor> authTokenServiceProvider;

  /**
   * Supplies the AppStartTracker that get passes to the factory as notificationMigrationService.
   */
  public final Provider<AppStartTracker> notificationMigrationServiceProvider;

  /**
   * Supplies the ApiClients instance that get passes to the factory as retailerRepository.
   */
  public final Provider<ApiClients> retailerRepositoryProvider;

  /**
   * Only stores the arguments: no provider is called and nothing is null-checked until get runs.
   */
  public DependencyProvider(AppModule dbModule,
      Provider<Context> applicationContextProvider, Provider<SessionService> sessionServiceProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<TokenService> tokenServiceProvider,
      Provider<AnalyticsTracker> trackingManagerProvider,
      Provider<LoginRepository> legacyInAppManagerProvider,
      Provider<ApiClient> preferenceStoreProvider, Provider<LocaleProvider> localeProvider,
      Provider<DrawRepository> drawRepositoryProvider,
      Provider<DrawResultChecker> resultCacheRepositoryProvider,
      Provider<ProductOrderRepository> orderRepositoryProvider,
      Provider<GameInfoRepository> gameRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<IdentityRepository> verifyAgeRepositoryProvider,
      Provider<CmsRepository> emergencyMessagesRepositoryProvider,
      Provider<CmsContentRepository> cmsRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<ConfigHolder<AppConfig>> configSubjectProvider,
      Provider<ConfigHolder<AccountPage>> accountPageSubjectProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<ReviewHelper> reviewServiceProvider,
      Provider<AppService> appServiceProvider, Provider<HintService> hintServiceProvider,
      Provider<DatabaseService> databaseServiceProvider,
      Provider<NetworkMonitor> authTokenServiceProvider,
      Provider<AppStartTracker> notificationMigrationServiceProvider,
      Provider<ApiClients> retailerRepositoryProvider) {
    this.dbModule = dbModule;
    this.applicationContextProvider = applicationContextProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.legacyInAppManagerProvider = legacyInAppManagerProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.localeProvider = localeProvider;
    this.drawRepositoryProvider = drawRepositoryProvider;
    this.resultCacheRepositoryProvider = resultCacheRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.verifyAgeRepositoryProvider = verifyAgeRepositoryProvider;
    this.emergencyMessagesRepositoryProvider = emergencyMessagesRepositoryProvider;
    this.cmsRepositoryProvider = cmsRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.endpointServiceProvider = endpointServiceProvider;
    this.configSubjectProvider = configSubjectProvider;
    this.accountPageSubjectProvider = accountPageSubjectProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.reviewServiceProvider = reviewServiceProvider;
    this.appServiceProvider = appServiceProvider;
    this.hintServiceProvider = hintServiceProvider;
    this.databaseServiceProvider = databaseServiceProvider;
    this.authTokenServiceProvider = authTokenServiceProvider;
    this.notificationMigrationServiceProvider = notificationMigrationServiceProvider;
    this.retailerRepositoryProvider = retailerRepositoryProvider;
  }

  /**
   * Works in three phases (fetch every dependency in field order, check every value, construct the
   * factory), so adding a dependency means touching all three phases and the constructor.
   */
  @Override
  public final Object get() {
    // Context
    Context context = applicationContextProvider.get();
    // SessionService
    SessionService sessionService = sessionServiceProvider.get();
    // FeatureManager
    FeatureManager featureService = featureManagerProvider.get();
    // TokenService
    TokenService tokenService = tokenServiceProvider.get();
    // AnalyticsTracker
    AnalyticsTracker analyticsService = trackingManagerProvider.get();
    // LoginRepository
    LoginRepository notificationService = legacyInAppManagerProvider.get();
    // ApiClient
    ApiClient preferenceService = preferenceStoreProvider.get();
    // LocaleProvider
    LocaleProvider imageService = localeProvider.get();
    // DrawRepository
    DrawRepository drawRepository = drawRepositoryProvider.get();
    // DrawResultChecker
    DrawResultChecker resultCacheRepository = resultCacheRepositoryProvider.get();
    // ProductOrderRepository
    ProductOrderRepository orderRepository = orderRepositoryProvider.get();
    // GameInfoRepository
    GameInfoRepository gameRepository = gameRepositoryProvider.get();
    // WalletRepository
    WalletRepository walletRepository = walletRepositoryProvider.get();
    // IdentityRepository
    IdentityRepository verifyAgeRepository = verifyAgeRepositoryProvider.get();
    // CmsRepository
    CmsRepository emergencyMessagesRepository = emergencyMessagesRepositoryProvider.get();
    // CmsContentRepository
    CmsContentRepository cmsRepository = cmsRepositoryProvider.get();
    // SubscriptionRepository
    SubscriptionRepository subscriptionRepository = subscriptionRepositoryProvider.get();
    // EndpointService
    EndpointService endpointService = endpointServiceProvider.get();
    // ConfigHolder<AppConfig>
    ConfigHolder<AppConfig> configSubject = configSubjectProvider.get();
    // ConfigHolder<AccountPage>
    ConfigHolder<AccountPage> accountPageSubject = accountPageSubjectProvider.get();
    // ErrorMapper
    ErrorMapper errorMapper = errorMapperProvider.get();
    // ReviewHelper
    ReviewHelper reviewService = reviewServiceProvider.get();
    // AppService
    AppService appService = appServiceProvider.get();
    // HintService
    HintService hintService = hintServiceProvider.get();
    // DatabaseService
    DatabaseService databaseService = databaseServiceProvider.get();
    // NetworkMonitor
    NetworkMonitor authTokenService = authTokenServiceProvider.get();
    // AppStartTracker
    AppStartTracker notificationMigrationService = notificationMigrationServiceProvider.get();
    // ApiClients
    ApiClients retailerRepository = retailerRepositoryProvider.get();
    // Runs after all twenty-eight providers have already been called, so a null module is detected
    // only at this point, not when the object is built.
    dbModule.getClass();
    // Each check throws with the given name if its value is null, and checks run in this order, so
    // if both context and sessionService are null the error names context.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(sessionService, "sessionService");
    Intrinsics.checkNotNullParameter(featureService, "featureService");
    Intrinsics.checkNotNullParameter(tokenService, "tokenService");
    Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
    Intrinsics.checkNotNullParameter(notificationService, "notificationService");
    Intrinsics.checkNotNullParameter(preferenceService, "preferenceService");
    Intrinsics.checkNotNullParameter(imageService, "imageService");
    Intrinsics.checkNotNullParameter(drawRepository, "drawRepository");
    Intrinsics.checkNotNullParameter(resultCacheRepository, "resultCacheRepository");
    Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
    Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
    Intrinsics.checkNotNullParameter(walletRepository, "walletRepository");
    Intrinsics.checkNotNullParameter(verifyAgeRepository, "verifyAgeRepository");
    Intrinsics.checkNotNullParameter(emergencyMessagesRepository, "emergencyMessagesRepository");
    Intrinsics.checkNotNullParameter(cmsRepository, "cmsRepository");
    Intrinsics.checkNotNullParameter(subscriptionRepository, "subscriptionRepository");
    Intrinsics.checkNotNullParameter(endpointService, "endpointService");
    Intrinsics.checkNotNullParameter(configSubject, "configSubject");
    Intrinsics.checkNotNullParameter(accountPageSubject, "accountPageSubject");
    Intrinsics.checkNotNullParameter(errorMapper, "errorMapper");
    Intrinsics.checkNotNullParameter(reviewService, "reviewService");
    Intrinsics.checkNotNullParameter(appService, "appService");
    Intrinsics.checkNotNullParameter(hintService, "hintService");
    Intrinsics.checkNotNullParameter(databaseService, "databaseService");
    Intrinsics.checkNotNullParameter(authTokenService, "authTokenService");
    Intrinsics.checkNotNullParameter(notificationMigrationService, "notificationMigrationService");
    Intrinsics.checkNotNullParameter(retailerRepository, "retailerRepository");
    // The factory takes context first, then the ten repositories in alphabetical order of their
    // local names, then the fourteen services likewise, then configSubject, accountPageSubject and
    // errorMapper; this differs from the fetch order above, so new arguments must be placed by the
    // factory's signature.
    return new AppViewModelFactory(context, cmsRepository, drawRepository,
        emergencyMessagesRepository, gameRepository, orderRepository, resultCacheRepository,
        retailerRepository, subscriptionRepository, verifyAgeRepository, walletRepository,
        analyticsService, appService, authTokenService, databaseService, endpointService,
        featureService, hintService, imageService, notificationMigrationService, notificationService,
        preferenceService, reviewService, sessionService, tokenService, configSubject, accountPageSubject,
        errorMapper);
  }
}
