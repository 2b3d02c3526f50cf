/*
 * Creates a new SubscriptionRepository on each get call from four provided dependencies, rejecting
 * a null module or any null dependency before construction.
 */
package app.di;

import okhttp3.OkHttpClient;

import app.api.RepositoryModule;

import app.repository.SubscriptionRepository;

import app.tracking.SessionService;
import app.tracking.DatabaseService;
import app.tracking.EndpointService;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionRepositoryProvider implements Provider {
  public final RepositoryModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<EndpointService> endpointServiceProvider;

  public final Provider<SessionService> sessionServiceProvider;

  public final Provider<DatabaseService> databaseServiceProvider;

  public SubscriptionRepositoryProvider(RepositoryModule module,
      Provider<OkHttpClient> clientProvider, Provider<EndpointService> endpointServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<DatabaseService> databaseServiceProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.endpointServiceProvider = endpointServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.databaseServiceProvider = databaseServiceProvider;
  }

  @Override
  public final Object get() {
    // OkHttpClient
    OkHttpClient client = clientProvider.get();
    // EndpointService
    EndpointService endpointService = endpointServiceProvider.get();
    // SessionService
    SessionService sessionService = sessionServiceProvider.get();
    // DatabaseService
    DatabaseService databaseService = databaseServiceProvider.get();
    // Only a null check; none of the module's methods are called.
    module.getClass();
    Intrinsics.checkNotNullParameter(client, "client");
    Intrinsics.checkNotNullParameter(endpointService, "endpointService");
    Intrinsics.checkNotNullParameter(sessionService, "sessionService");
    Intrinsics.checkNotNullParameter(databaseService, "databaseService");
    // The constructor takes databaseService first and client last, which is the reverse of the
    // fetch order above.
    return new SubscriptionRepository(databaseService, endpointService, sessionService, client);
  }
}
