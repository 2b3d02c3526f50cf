/*
 * Serves two bindings from one class, chosen by switchId: 0 builds a GameInfoRepository and any
 * other value builds a WalletRepository. Both branches wrap an OkHttpClient and an EndpointService
 * in a new API object and pass Context, Moshi and SessionService alongside. The five untyped
 * provider slots hold different types in each branch, so the caller of the constructor must order
 * them to match the chosen switchId, or get fails with ClassCastException.
 */
package app.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

import app.core.AppModule;

import okhttp3.OkHttpClient;

import app.api.RepositoryModule;

import app.game.GameApi;

import app.repository.GameInfoRepository;
import app.repository.WalletRepository;

import app.tracking.SessionService;
import app.tracking.EndpointService;

import auth.player.WalletApi;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactoryProvider implements Provider {
  public final int switchId;

  /**
   * Cast to RepositoryModule when switchId is 0 and to AppModule otherwise.
   */
  public final Object module;

  public final Provider firstProvider;

  public final Provider secondProvider;

  public final Provider thirdProvider;

  public final Provider fourthProvider;

  public final Provider fifthProvider;

  public ServiceFactoryProvider(Object module,
      Provider firstProvider, Provider secondProvider, Provider thirdProvider,
      Provider fourthProvider, Provider fifthProvider,
      int switchId) {
    this.switchId = switchId;
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  @Override
  public final Object get() {
    // Every switchId other than 0, including negative values, takes the WalletRepository branch.
    switch (switchId) {
      case 0: {
        RepositoryModule module = (RepositoryModule) this.module;
        // OkHttpClient
        OkHttpClient client = (OkHttpClient)
            firstProvider.get();
        // EndpointService
        EndpointService endpointService = (EndpointService)
            secondProvider.get();
        // Context
        Context context = (Context)
            thirdProvider.get();
        // Moshi
        Moshi moshi = (Moshi)
            fourthProvider.get();
        // SessionService
        SessionService sessionService = (SessionService)
            fifthProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(endpointService, "endpointService");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // A new GameApi and a new repository are built on every get call.
        return new GameInfoRepository(new GameApi(endpointService, client), context, moshi, sessionService);
      }

      // Here the EndpointService comes from the fifth slot and Context from the second, unlike
      // case 0, where they come from the second and third.
      default: {
        AppModule module = (AppModule) this.module;
        // OkHttpClient
        OkHttpClient client = (OkHttpClient)
            firstProvider.get();
        // Context
        Context context = (Context)
            secondProvider.get();
        // Moshi
        Moshi moshi = (Moshi)
            thirdProvider.get();
        // SessionService
        SessionService sessionService = (SessionService)
            fourthProvider.get();
        // EndpointService
        EndpointService endpointService = (EndpointService)
            fifthProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(endpointService, "endpointService");
        // As in case 0, the API object gets the endpoint service first and the client second.
        return new WalletRepository(new WalletApi(endpointService, client), context, moshi, sessionService);
      }
    }
  }
}
