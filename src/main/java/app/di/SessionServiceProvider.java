/*
 * Builds a SessionService on each get call from nine provided dependencies after null-checking
 * them. It wires two authentication API objects that share the same EndpointService but take their
 * OkHttpClient from two separate providers. The remaining dependencies go straight into the
 * SessionService constructor. The module is never called beyond a null check.
 */
package app.di;

import android.content.Context;

import okhttp3.OkHttpClient;

import app.session.SessionModule;

import app.tracking.AnalyticsTracker;
import app.tracking.ApiClient;
import app.tracking.EncryptionService;
import app.tracking.EndpointService;
import app.tracking.LoginRepository;
import app.tracking.NetworkMonitor;
import app.tracking.SessionService;

import auth.player.AuthenticationApi;
import auth.player.RxAuthenticationApi;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SessionServiceProvider implements Provider {
  public final SessionModule module;

  /**
   * Has the same type as platformClientProvider, so swapping the two at the call site still
   * compiles but changes which API gets which client.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<OkHttpClient> platformClientProvider;

  public final Provider<Context> contextProvider;

  public final Provider<AnalyticsTracker> analyticsServiceProvider;

  public final Provider<EncryptionService> encryptionServiceProvider;

  /**
   * Supplies the NetworkMonitor that get passes as authTokenService.
   */
  public final Provider<NetworkMonitor> authTokenServiceProvider;

  /**
   * Supplies the LoginRepository that get passes as notificationService.
   */
  public final Provider<LoginRepository> notificationServiceProvider;

  /**
   * Supplies the ApiClient that get passes as preferenceService.
   */
  public final Provider<ApiClient> preferenceServiceProvider;

  public final Provider<EndpointService> endpointServiceProvider;

  public SessionServiceProvider(SessionModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<OkHttpClient> platformClientProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<NetworkMonitor> authTokenServiceProvider,
      Provider<LoginRepository> notificationServiceProvider,
      Provider<ApiClient> preferenceServiceProvider,
      Provider<EndpointService> endpointServiceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.platformClientProvider = platformClientProvider;
    this.contextProvider = contextProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.authTokenServiceProvider = authTokenServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.endpointServiceProvider = endpointServiceProvider;
  }

  /**
   * Every provider is called before any check, so a null is reported only after all nine
   * dependencies have been fetched.
   */
  @Override
  public final Object get() {
    // OkHttpClient
    OkHttpClient client = okHttpClientProvider.get();
    // OkHttpClient
    OkHttpClient platformClient = platformClientProvider.get();
    // Context
    Context context = contextProvider.get();
    // AnalyticsTracker
    AnalyticsTracker analyticsService = analyticsServiceProvider.get();
    // EncryptionService
    EncryptionService encryptionService = encryptionServiceProvider.get();
    // NetworkMonitor
    NetworkMonitor authTokenService = authTokenServiceProvider.get();
    // LoginRepository
    LoginRepository notificationService = notificationServiceProvider.get();
    // ApiClient
    ApiClient preferenceService = preferenceServiceProvider.get();
    // Fetched once and handed to both API objects, so both use the same EndpointService instance.
    EndpointService endpointService = endpointServiceProvider.get();
    // Throws NullPointerException if the module is null; none of its methods are used.
    module.getClass();
    Intrinsics.checkNotNullParameter(client, "client");
    Intrinsics.checkNotNullParameter(platformClient, "platformClient");
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
    Intrinsics.checkNotNullParameter(encryptionService, "encryptionService");
    Intrinsics.checkNotNullParameter(authTokenService, "authTokenService");
    Intrinsics.checkNotNullParameter(notificationService, "notificationService");
    Intrinsics.checkNotNullParameter(preferenceService, "preferenceService");
    Intrinsics.checkNotNullParameter(endpointService, "endpointService");
    // client goes to RxAuthenticationApi and platformClient to AuthenticationApi. Both APIs are
    // created fresh on every get. SessionService's argument order differs from the fetch order.
    return new SessionService(context, new RxAuthenticationApi(endpointService, client), authTokenService, new AuthenticationApi(endpointService, platformClient), notificationService, analyticsService, encryptionService, preferenceService);
  }
}
