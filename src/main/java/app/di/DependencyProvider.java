package app.di;

import android.content.Context;

import app.core.AppModule;

import nl.jalsatra.android.core.api.account.AccountPage;

import app.repository.CmsRepository;
import app.repository.CmsRepository2;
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

import app.state.ConfigHolder;

import dh.a_2;

import rh.h_2;

/**
 * Builds an AppViewModelFactory from twenty-eight providers and a module. Nothing is cached here:
 * each get resolves every provider again and returns a new factory. Whether the dependencies are
 * shared depends only on how each provider is scoped.
 */
public final class DependencyProvider implements a_2 {
  public final AppModule dbModule;

  public final a_2<Context> applicationContextProvider;

  public final a_2<SessionService> sessionServiceProvider;

  public final a_2<FeatureManager> featureManagerProvider;

  public final a_2<TokenService> tokenServiceProvider;

  public final a_2<AnalyticsTracker> trackingManagerProvider;

  /**
   * Field names do not follow their types; this one holds LoginRepository. Match providers by type
   * argument, not by name.
   */
  public final a_2<LoginRepository> legacyInAppManagerProvider;

  public final a_2<ApiClient> preferenceStoreProvider;

  public final a_2<LocaleProvider> localeProvider;

  public final a_2<DrawRepository> drawRepositoryProvider;

  public final a_2<DrawResultChecker> resultCacheRepositoryProvider;

  public final a_2<ProductOrderRepository> orderRepositoryProvider;

  public final a_2<GameInfoRepository> gameRepositoryProvider;

  public final a_2<WalletRepository> walletRepositoryProvider;

  public final a_2<IdentityRepository> verifyAgeRepositoryProvider;

  public final a_2<CmsRepository> emergencyMessagesRepositoryProvider;

  public final a_2<CmsRepository2> cmsRepositoryProvider;

  public final a_2<SubscriptionRepository> subscriptionRepositoryProvider;

  public final a_2<EndpointService> endpointServiceProvider;

  /**
   * The two ConfigHolder providers differ only in their type argument. With raw types, a swap at
   * the call site compiles and fails only where the held value is read.
   */
  public final a_2<ConfigHolder<AppConfig>> configSubjectProvider;

  public final a_2<ConfigHolder<AccountPage>> accountPageSubjectProvider;

  public final a_2<ErrorMapper> errorMapperProvider;

  public final a_2<ReviewHelper> reviewServiceProvider;

  public final a_2<AppService> appServiceProvider;

  public final a_2<HintService> hintServiceProvider;

  public final a_2<DatabaseService> databaseServiceProvider;

  public final a_2<NetworkMonitor> authTokenServiceProvider;

  public final a_2<AppStartTracker> notificationMigrationServiceProvider;

  public final a_2<ApiClients> retailerRepositoryProvider;

  public DependencyProvider(AppModule dbModule,
      a_2<Context> applicationContextProvider, a_2<SessionService> sessionServiceProvider,
      a_2<FeatureManager> featureManagerProvider,
      a_2<TokenService> tokenServiceProvider,
      a_2<AnalyticsTracker> trackingManagerProvider,
      a_2<LoginRepository> legacyInAppManagerProvider,
      a_2<ApiClient> preferenceStoreProvider, a_2<LocaleProvider> localeProvider,
      a_2<DrawRepository> drawRepositoryProvider,
      a_2<DrawResultChecker> resultCacheRepositoryProvider,
      a_2<ProductOrderRepository> orderRepositoryProvider,
      a_2<GameInfoRepository> gameRepositoryProvider,
      a_2<WalletRepository> walletRepositoryProvider,
      a_2<IdentityRepository> verifyAgeRepositoryProvider,
      a_2<CmsRepository> emergencyMessagesRepositoryProvider,
      a_2<CmsRepository2> cmsRepositoryProvider,
      a_2<SubscriptionRepository> subscriptionRepositoryProvider,
      a_2<EndpointService> endpointServiceProvider,
      a_2<ConfigHolder<AppConfig>> configSubjectProvider,
      a_2<ConfigHolder<AccountPage>> accountPageSubjectProvider,
      a_2<ErrorMapper> errorMapperProvider, a_2<ReviewHelper> reviewServiceProvider,
      a_2<AppService> appServiceProvider, a_2<HintService> hintServiceProvider,
      a_2<DatabaseService> databaseServiceProvider,
      a_2<NetworkMonitor> authTokenServiceProvider,
      a_2<AppStartTracker> notificationMigrationServiceProvider,
      a_2<ApiClients> retailerRepositoryProvider) {
    // The constructor only stores the providers. None is called until get, so the construction
    // order of the dependencies is decided there.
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
    // CmsRepository2
    CmsRepository2 cmsRepository = cmsRepositoryProvider.get();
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
    // Dereferencing dbModule throws NullPointerException when it is null, but only after all
    // twenty-eight providers have already run.
    dbModule.getClass();
    // Each value is passed with a label equal to its local name. Keep label and variable in step
    // when renaming.
    h_2.f(context, "context");
    h_2.f(sessionService, "sessionService");
    h_2.f(featureService, "featureService");
    h_2.f(tokenService, "tokenService");
    h_2.f(analyticsService, "analyticsService");
    h_2.f(notificationService, "notificationService");
    h_2.f(preferenceService, "preferenceService");
    h_2.f(imageService, "imageService");
    h_2.f(drawRepository, "drawRepository");
    h_2.f(resultCacheRepository, "resultCacheRepository");
    h_2.f(orderRepository, "orderRepository");
    h_2.f(gameRepository, "gameRepository");
    h_2.f(walletRepository, "walletRepository");
    h_2.f(verifyAgeRepository, "verifyAgeRepository");
    h_2.f(emergencyMessagesRepository, "emergencyMessagesRepository");
    h_2.f(cmsRepository, "cmsRepository");
    h_2.f(subscriptionRepository, "subscriptionRepository");
    h_2.f(endpointService, "endpointService");
    h_2.f(configSubject, "configSubject");
    h_2.f(accountPageSubject, "accountPageSubject");
    h_2.f(errorMapper, "errorMapper");
    h_2.f(reviewService, "reviewService");
    h_2.f(appService, "appService");
    h_2.f(hintService, "hintService");
    h_2.f(databaseService, "databaseService");
    h_2.f(authTokenService, "authTokenService");
    h_2.f(notificationMigrationService, "notificationMigrationService");
    h_2.f(retailerRepository, "retailerRepository");
    // The factory's argument order is not the field order. Context comes first. Then come the ten
    // repositories sorted by local name (cmsRepository to walletRepository) and the fourteen
    // services sorted the same way (analyticsService to tokenService). Last are configSubject,
    // accountPageSubject and errorMapper, for 1 + 10 + 14 + 3 = 28 arguments. Keep this order in
    // step with the factory's constructor, not with the fields.
    return new AppViewModelFactory(context, cmsRepository, drawRepository,
        emergencyMessagesRepository, gameRepository, orderRepository, resultCacheRepository,
        retailerRepository, subscriptionRepository, verifyAgeRepository, walletRepository,
        analyticsService, appService, authTokenService, databaseService, endpointService,
        featureService, hintService, imageService, notificationMigrationService, notificationService,
        preferenceService, reviewService, sessionService, tokenService, configSubject, accountPageSubject,
        errorMapper);
  }
}
