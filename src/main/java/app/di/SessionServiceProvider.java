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
import auth.player.AuthenticationApi2;

import dh.a_2;

import rh.h_2;

/**
 * Holds two OkHttpClient providers of the same type. Only their position decides which client
 * reaches which authentication API.
 */
public final class SessionServiceProvider implements a_2 {
  public final SessionModule module;

  public final a_2<OkHttpClient> okHttpClientProvider;

  public final a_2<OkHttpClient> platformClientProvider;

  public final a_2<Context> contextProvider;

  public final a_2<AnalyticsTracker> analyticsServiceProvider;

  public final a_2<EncryptionService> encryptionServiceProvider;

  public final a_2<NetworkMonitor> authTokenServiceProvider;

  public final a_2<LoginRepository> notificationServiceProvider;

  public final a_2<ApiClient> preferenceServiceProvider;

  public final a_2<EndpointService> endpointServiceProvider;

  /**
   * okHttpClientProvider and platformClientProvider share a type, so swapping them at the call
   * site still compiles and silently swaps the clients.
   */
  public SessionServiceProvider(SessionModule module,
      a_2<OkHttpClient> okHttpClientProvider, a_2<OkHttpClient> platformClientProvider,
      a_2<Context> contextProvider,
      a_2<AnalyticsTracker> analyticsServiceProvider,
      a_2<EncryptionService> encryptionServiceProvider,
      a_2<NetworkMonitor> authTokenServiceProvider,
      a_2<LoginRepository> notificationServiceProvider,
      a_2<ApiClient> preferenceServiceProvider,
      a_2<EndpointService> endpointServiceProvider) {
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
    // One endpointService instance is given to both authentication APIs.
    EndpointService endpointService = endpointServiceProvider.get();
    // Dereferencing module throws NullPointerException when it is null, after all nine providers
    // have run.
    module.getClass();
    h_2.f(client, "client");
    h_2.f(platformClient, "platformClient");
    h_2.f(context, "context");
    h_2.f(analyticsService, "analyticsService");
    h_2.f(encryptionService, "encryptionService");
    h_2.f(authTokenService, "authTokenService");
    h_2.f(notificationService, "notificationService");
    h_2.f(preferenceService, "preferenceService");
    h_2.f(endpointService, "endpointService");
    // client goes to AuthenticationApi2 and platformClient to AuthenticationApi. Both APIs are
    // created fresh on every get. SessionService's argument order differs from the fetch order.
    return new SessionService(context, new AuthenticationApi2(endpointService, client), authTokenService, new AuthenticationApi(endpointService, platformClient), notificationService, analyticsService, encryptionService, preferenceService);
  }
}
