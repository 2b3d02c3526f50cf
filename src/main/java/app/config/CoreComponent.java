/*
 * Assembles the application's dependency graph and exposes parts of it through AppComponent. The
 * constructor takes a context holder and seven modules, turns each binding into a factory that
 * receives those modules plus providers built on earlier lines, wraps it with
 * scope.Providers.provide, and stores it in a public field. Accessor methods then call get() on a
 * few of those fields, so every accessor depends on the constructor having finished. The fields
 * are the only shared state, and later bindings reach earlier ones only through the field
 * references passed to their factories.
 */
package app.config;

import android.content.Context;
import androidx.appcompat.widget.k_2;
import androidx.compose.ui.platform.l2_2;
import app.api.PreferencesModule;
import app.di.ApplicationContextHolder;
import app.di.DatabaseModule;
import app.di.DependencyProvider;
import app.di.NetworkModule;
import app.di.ServiceFactoryProvider;
import app.di.SessionServiceProvider;
import app.di.SubscriptionRepositoryProvider;
import app.di.SwitchingProvider;
import app.viewmodel.AppViewModelFactory;
import app.viewmodel.SplashViewModelFactory;
import http.OkHttpClientFactory;
import http.ProductOrderRepositoryFactory;
import com.google.android.gms.internal.measurement.s3_2;
import com.squareup.moshi.Moshi;
import factory.ServiceFactory;
import javax.inject.Provider;
import session.SessionProvider;
import httpconfig.HttpModule;
import factories.ApiClientFactory;
import factories.CacheStoreFactory;
import factories.IdentityRepositoryFactory;
import factories.ReviewHelperFactory;
import providers.AppStartTrackerFactory;
import providers.CmsContentRepositoryFactory;
import providers.SharedModule;
import nl.jalsatra.android.core.api.account.AccountPage;
import nl.jalsatra.android.core.data.database.EurojackpotDatabase;
import nl.jalsatra.android.core.data.service.AccountService;
import nl.jalsatra.android.core.data.service.ConfigService;
import nl.jalsatra.android.core.api.cms.CmsApi;
import network.NetworkFactory;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dao.RetailCodeDao;
import dao.ConfigDao;
import dao.CachedResponseDao;
import app.repository.CmsRepository;
import app.repository.CmsContentRepository;
import app.repository.CmsConfigRepository;
import app.repository.DrawRepository;
import app.repository.DrawResultChecker;
import app.repository.GameInfoRepository;
import app.repository.IdentityRepository;
import app.repository.ProductOrderRepository;
import app.repository.SubscriptionRepository;
import app.repository.WalletRepository;
import app.tracking.AnalyticsTracker;
import app.tracking.ApiClient;
import app.tracking.AppService;
import app.tracking.AppStartTracker;
import app.tracking.DatabaseService;
import app.tracking.EndpointService;
import app.tracking.FeatureManager;
import app.tracking.HintService;
import app.tracking.LocaleProvider;
import app.tracking.LoginRepository;
import app.tracking.NetworkMonitor;
import app.tracking.ReviewHelper;
import app.tracking.AssetReader;
import app.tracking.SessionService;
import app.tracking.EncryptionService;
import app.tracking.TokenService;
import config.ConfigHolder;
import config.model.AppConfig;
import errors.typed.ErrorMapper;

public final class CoreComponent implements AppComponent {
    /**
     * Holds the Context provider, assigned first in the constructor because most later factories
     * take it as an argument.
     */
    public Provider<Context> context;

    public Provider<HttpLoggingInterceptor> loggingInterceptor;

    /**
     * Holds the ApiClient provider, which the factories for sessionStore, apiService,
     * secureOkHttpClient and many later bindings receive.
     */
    public Provider<ApiClient> httpConfig;

    /**
     * Holds the EndpointService provider; serverConfig and getDataStore return its get() result,
     * and many later factories take it.
     */
    public Provider<EndpointService> sessionStore;

    public Provider<AppService> preferences;

    public Provider<store.CacheStore> cacheStore;

    public Provider<OkHttpClient> okHttpClient;

    public Provider<NetworkMonitor> apiService;

    /**
     * Holds a second OkHttpClient provider, kept apart from okHttpClient; both are passed to the
     * drawRepository factory.
     */
    public Provider<OkHttpClient> secureOkHttpClient;

    public Provider<FeatureManager> userStore;

    public Provider<AnalyticsTracker> authInterceptor;

    public Provider<EncryptionService> tokenProvider;

    public Provider<LoginRepository> sessionRepository;

    /**
     * Holds the SessionService provider, which many repository factories from drawApi onward take.
     */
    public Provider<SessionService> drawRepository;

    public Provider<TokenService> drawApi;

    public Provider<LocaleProvider> walletApi;

    public Provider<DrawRepository> prizeMapper;

    public Provider<DrawResultChecker> resultRepository;

    public Provider<EurojackpotDatabase> database;

    public Provider<RetailCodeDao> databaseProvider;

    public Provider<CachedResponseDao> ticketDao;

    public Provider<ConfigDao> resultDao;

    public Provider<Moshi> moshi;

    public Provider<DatabaseService> accountStore;

    public Provider<ProductOrderRepository> ticketRepository;

    public Provider<GameInfoRepository> drawsRepository;

    public Provider<WalletRepository> walletRepository;

    public Provider<IdentityRepository> wallet;

    public Provider<CmsApi> accountApi;

    public Provider<CmsRepository> accountRepository;

    public Provider<CmsContentRepository> drawsStore;

    public Provider<SubscriptionRepository> prizeStore;

    public Provider<CmsConfigRepository> resultsMapper;

    public Provider<AssetReader> resultsStore;

    public Provider<ConfigService> configService;

    public Provider<ConfigHolder<AppConfig>> configApi;

    public Provider<AccountService> accountService;

    public Provider<ConfigHolder<AccountPage>> accountPageApi;

    public Provider<ErrorMapper> notificationRegistry;

    public Provider<ReviewHelper> locationStore;

    public Provider<HintService> analyticsStore;

    public Provider<AppStartTracker> prizeRepository;

    /**
     * Holds the AppViewModelFactory provider that all four view-model accessors read through
     * getTokenProvider.
     */
    public Provider<AppViewModelFactory> resultsRepository;

    public Provider<SplashViewModelFactory> splashViewModelFactory;

    /**
     * Does nothing, since all wiring happens in the constructor, so calling it changes no state.
     */
    @Override
    public final void initialize() {
    }

    /**
     * Delegates to getDataStore, so it returns what sessionStore's provider gives.
     */
    @Override
    public final EndpointService serverConfig() {
        return getDataStore();
    }

    /**
     * Delegates to getAppConfig, which reads prizeRepository.
     */
    @Override
    public final AppStartTracker notificationUseCase() {
        return getAppConfig();
    }

    /**
     * Gives the same result as getViewModelFactory, appViewModelFactory and getViewModel, because
     * each calls getTokenProvider; changing that one method changes all four.
     */
    @Override
    public final AppViewModelFactory viewModelFactory() {
        return getTokenProvider();
    }

    @Override
    public final AppViewModelFactory getViewModelFactory() {
        return getTokenProvider();
    }

    @Override
    public final AppViewModelFactory appViewModelFactory() {
        return getTokenProvider();
    }

    @Override
    public final AppViewModelFactory getViewModel() {
        return getTokenProvider();
    }

    /**
     * Calls get() on sessionStore on every call; whether repeated calls share an instance is
     * decided by the stored provider, not here.
     */
    @Override
    public final EndpointService getDataStore() {
        return this.sessionStore.get();
    }

    @Override
    public final AppStartTracker getAppConfig() {
        return this.prizeRepository.get();
    }

    @Override
    public final LocaleProvider getNetworkClient() {
        return this.walletApi.get();
    }

    @Override
    public final SplashViewModelFactory getPreferences() {
        return this.splashViewModelFactory.get();
    }

    @Override
    public final AppViewModelFactory getTokenProvider() {
        return this.resultsRepository.get();
    }

    // Builds every binding in dependency order.
    public CoreComponent(final ApplicationContextHolder contextHolder, final NetworkModule networkModule, final SharedModule serviceModule, final HttpModule httpModule, final SharedModule storageModule, final PreferencesModule preferencesModule, final DatabaseModule databaseModule, final SharedModule analyticsModule) {
        // Each factory below receives field references, not values, so a field must be assigned
        // before the first line that passes it; moving a line above its dependency would hand that
        // factory null.
        this.context = scope.Providers.provide(new SessionProvider(contextHolder, 5));
        this.loggingInterceptor = scope.Providers.provide(new switching.LoggingFactory(networkModule));
        // The second provider built inline here is not stored in a field, so only the
        // ApiClientFactory holds it.
        this.httpConfig = scope.Providers.provide(new ApiClientFactory(httpModule, this.context, scope.Providers.provide(new k_2(6, httpModule, this.context))));
        this.sessionStore = scope.Providers.provide(new endpoint.EndpointServiceFactory(httpModule, this.httpConfig));
        // Assigned before cacheStore because that factory takes it along with sessionStore.
        this.preferences = scope.Providers.provide(new transport.TransportModule(httpModule, 6));
        this.cacheStore = scope.Providers.provide(new CacheStoreFactory(networkModule, this.sessionStore, this.preferences));
        // NetworkFactory is used twice, here with trailing 1 stored as an OkHttpClient provider
        // and on the next line with trailing 2 and a different argument list stored as a
        // NetworkMonitor provider.
        this.okHttpClient = scope.Providers.provide(new NetworkFactory(networkModule, this.context, this.loggingInterceptor, this.cacheStore, 1));
        this.apiService = scope.Providers.provide(new NetworkFactory(httpModule, this.okHttpClient, this.sessionStore, this.httpConfig, 2));
        // Depends on apiService, which depends on okHttpClient, so these three lines must stay in
        // this order.
        this.secureOkHttpClient = scope.Providers.provide(new OkHttpClientFactory(networkModule, this.context, this.apiService, this.httpConfig, this.sessionStore, this.loggingInterceptor, this.cacheStore));
        this.userStore = scope.Providers.provide(new features.ServiceFactory(7, httpModule, this.context));
        this.authInterceptor = scope.Providers.provide(new s3_2(httpModule, this.context, this.userStore, this.httpConfig));
        this.tokenProvider = scope.Providers.provide(new token.TokenProviderFactory(httpModule, 10));
        this.sessionRepository = scope.Providers.provide(new login.LoginRepositoryFactory(httpModule, this.context, this.httpConfig));
        // Takes both OkHttpClient providers plus authInterceptor, tokenProvider, apiService,
        // sessionRepository, httpConfig and sessionStore, so it has to follow all of them.
        this.drawRepository = scope.Providers.provide(new SessionServiceProvider(httpModule, this.okHttpClient, this.secureOkHttpClient, this.context, this.authInterceptor, this.tokenProvider, this.apiService, this.sessionRepository, this.httpConfig, this.sessionStore));
        this.drawApi = scope.Providers.provide(new wiring.ProviderFactory(httpModule, this.secureOkHttpClient, this.drawRepository, this.sessionStore, 3));
        // switching.ProviderFactory serves two bindings: here with 7 for LocaleProvider, and below
        // with 6 and databaseModule for RetailCodeDao.
        this.walletApi = scope.Providers.provide(new switching.ProviderFactory(7, httpModule, this.sessionStore));
        this.prizeMapper = scope.Providers.provide(new events.DrawRepositoryFactory(2, preferencesModule, this.secureOkHttpClient, this.sessionStore));
        this.resultRepository = scope.Providers.provide(new ServiceFactory(3, serviceModule, this.httpConfig));
        // The three DAO providers that follow all take this database provider, and accountStore
        // then takes all three plus moshi.
        this.database = scope.Providers.provide(new l2_2(9, databaseModule, this.context));
        this.databaseProvider = scope.Providers.provide(new switching.ProviderFactory(6, databaseModule, this.database));
        this.ticketDao = scope.Providers.provide(new storage.CacheFactory(8, databaseModule, this.database));
        this.resultDao = scope.Providers.provide(new features.ServiceFactory(6, databaseModule, this.database));
        this.moshi = scope.Providers.provide(new modules.CpuModule(networkModule, 7));
        // analyticsModule is used only here and storageModule only by the resultsRepository
        // factory; the three SharedModule parameters share a type, so swapping them at the call
        // site would still compile.
        this.accountStore = scope.Providers.provide(new data.DatabaseServiceFactory(analyticsModule, this.databaseProvider, this.ticketDao, this.resultDao, this.moshi));
        this.ticketRepository = scope.Providers.provide(new ProductOrderRepositoryFactory(preferencesModule, this.secureOkHttpClient, this.drawRepository, this.sessionStore, this.accountStore));
        // The two ServiceFactoryProvider calls pass the shared providers in different orders and
        // with different modules, so one call's argument list cannot be copied onto the other as a
        // like-for-like change.
        this.drawsRepository = scope.Providers.provide(new ServiceFactoryProvider(preferencesModule, this.secureOkHttpClient, this.sessionStore, this.context, this.moshi, this.drawRepository, 0));
        this.walletRepository = scope.Providers.provide(new ServiceFactoryProvider(serviceModule, this.secureOkHttpClient, this.context, this.moshi, this.drawRepository, this.sessionStore, 1));
        this.wallet = scope.Providers.provide(new IdentityRepositoryFactory(serviceModule, this.secureOkHttpClient, this.context, this.moshi, this.drawRepository, this.sessionStore));
        // The provider built inline with SwitchingProvider and trailing 1 is held only by this
        // factory; another SwitchingProvider with trailing 0 builds notificationRegistry later.
        this.accountApi = scope.Providers.provide(new data.AccountApiFactory(networkModule, scope.Providers.provide(new SwitchingProvider(networkModule, this.context, this.loggingInterceptor, this.sessionStore, 1)), this.moshi, this.sessionStore));
        this.accountRepository = scope.Providers.provide(new cms.CmsRepositoryFactory(serviceModule, this.accountApi, this.context, this.moshi, this.drawRepository));
        // CmsContentRepositoryFactory is reused for configService below, with trailing 2 and a
        // different argument set.
        this.drawsStore = scope.Providers.provide(new CmsContentRepositoryFactory(preferencesModule, this.accountApi, this.context, this.moshi, this.userStore, this.drawRepository, 1));
        this.prizeStore = scope.Providers.provide(new SubscriptionRepositoryProvider(preferencesModule, this.secureOkHttpClient, this.sessionStore, this.drawRepository, this.accountStore));
        this.resultsMapper = scope.Providers.provide(new content.CmsConfigRepositoryFactory(serviceModule, this.accountApi, this.preferences));
        this.resultsStore = scope.Providers.provide(new storage.CacheFactory(9, httpModule, this.context));
        // Needs resultsMapper and resultsStore from the lines above; configService then feeds
        // configApi and splashViewModelFactory.
        this.configService = scope.Providers.provide(new CmsContentRepositoryFactory(httpModule, this.resultsMapper, this.httpConfig, this.resultsStore, this.sessionStore, this.userStore, 2));
        this.configApi = scope.Providers.provide(new ServiceFactory(2, contextHolder, this.configService));
        // Reads drawsStore and resultsStore, and feeds accountPageApi and splashViewModelFactory.
        this.accountService = scope.Providers.provide(new accounts.AccountServiceFactory(httpModule, this.drawsStore, this.httpConfig, this.resultsStore));
        this.accountPageApi = scope.Providers.provide(new k_2(5, contextHolder, this.accountService));
        this.notificationRegistry = scope.Providers.provide(new SwitchingProvider(contextHolder, this.context, this.moshi, this.authInterceptor, 0));
        this.locationStore = scope.Providers.provide(new ReviewHelperFactory(httpModule, this.context));
        this.analyticsStore = scope.Providers.provide(new l2_2(10, httpModule, this.context));
        // Assigned before resultsRepository because that factory takes it; getAppConfig also reads
        // it.
        this.prizeRepository = scope.Providers.provide(new AppStartTrackerFactory(httpModule, this.context, this.httpConfig));
        // Raw-typed local bound to the same provider as the field, so passing it to
        // AnalyticsFactory is the same as passing this.secureOkHttpClient.
        final Provider secureOkHttpClient = this.secureOkHttpClient;
        // Built near the end because it takes 27 field providers plus an inline AnalyticsFactory
        // provider; any field added to this list must be assigned on an earlier line.
        this.resultsRepository = scope.Providers.provide(new DependencyProvider(storageModule, this.context, this.drawRepository, this.userStore, this.drawApi, this.authInterceptor, this.sessionRepository, this.httpConfig, this.walletApi, this.prizeMapper, this.resultRepository, this.ticketRepository, this.drawsRepository, this.walletRepository, this.wallet, this.accountRepository, this.drawsStore, this.prizeStore, this.sessionStore, this.configApi, this.accountPageApi, this.notificationRegistry, this.locationStore, this.preferences, this.analyticsStore, this.accountStore, this.apiService, this.prizeRepository, scope.Providers.provide(new analytics.AnalyticsFactory(preferencesModule, secureOkHttpClient, this.sessionStore))));
        // Last binding; it needs configService, accountService and accountRepository, all assigned
        // above.
        this.splashViewModelFactory = scope.Providers.provide(new wiring.ProviderFactory(contextHolder, this.configService, this.accountService, this.accountRepository, 2));
    }
}
