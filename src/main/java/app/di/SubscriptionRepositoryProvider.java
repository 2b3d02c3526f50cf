package app.di;

import okhttp3.OkHttpClient;

import app.api.RepositoryModule;

import app.repository.SubscriptionRepository;

import app.tracking.SessionService;
import app.tracking.DatabaseService;
import app.tracking.EndpointService;

import dh.a_2;

import rh.h_2;

/**
 * Each get fetches all four providers and builds a new SubscriptionRepository.
 */
public final class SubscriptionRepositoryProvider implements a_2 {
  public final RepositoryModule module;

  public final a_2<OkHttpClient> clientProvider;

  public final a_2<EndpointService> endpointServiceProvider;

  public final a_2<SessionService> sessionServiceProvider;

  public final a_2<DatabaseService> databaseServiceProvider;

  public SubscriptionRepositoryProvider(RepositoryModule module,
      a_2<OkHttpClient> clientProvider, a_2<EndpointService> endpointServiceProvider,
      a_2<SessionService> sessionServiceProvider,
      a_2<DatabaseService> databaseServiceProvider) {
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
    // Dereferencing module throws NullPointerException when it is null, but only after the
    // providers have already run.
    module.getClass();
    h_2.f(client, "client");
    h_2.f(endpointService, "endpointService");
    h_2.f(sessionService, "sessionService");
    h_2.f(databaseService, "databaseService");
    // The constructor order differs from the fetch order: databaseService comes first and client
    // last.
    return new SubscriptionRepository(databaseService, endpointService, sessionService, client);
  }
}
