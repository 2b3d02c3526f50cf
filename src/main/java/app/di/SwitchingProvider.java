/*
 * Serves two bindings, chosen by switchId: 0 returns an ErrorMapper built from Context, Moshi and
 * AnalyticsTracker, and any other value returns a new OkHttpClient. The client gets 15-second
 * connect and read timeouts and an EndpointInterceptor. It adds a DebugInterceptor and the
 * injected logging interceptor only outside production, and applies certificate pinning only when
 * PinningConfig has it enabled. The second and third provider slots hold different types in each
 * branch, so their wiring must match the switchId.
 */
package app.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

import java.util.concurrent.TimeUnit;

import app.core.AppModule;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.config.FeatureFlags;

import app.debug.DebugInterceptor;

import app.network.EndpointInterceptor;

import app.security.PinningConfig;

import app.tracking.AnalyticsTracker;
import app.tracking.EndpointService;

import errors.typed.ErrorMapper;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchingProvider implements Provider {

  public final int switchId;
  public final Object module;
  public final Provider contextProvider;
  public final Provider secondaryProvider;
  /**
   * Holds the fourth constructor argument, which is named secondaryProvider2 in the constructor.
   */
  public final Provider tertiaryProvider;

  public SwitchingProvider(Object module, Provider contextProvider, Provider secondaryProvider,
      Provider secondaryProvider2, int switchId) {
    this.switchId = switchId;
    this.module = module;
    this.contextProvider = contextProvider;
    this.secondaryProvider = secondaryProvider;
    this.tertiaryProvider = secondaryProvider2;
  }

  @Override
  public final Object get() {
    // Every switchId other than 0 builds the OkHttpClient.
    switch (switchId) {
      case 0: {
        // A module of the wrong class for this switchId throws ClassCastException here.
        ApplicationContextHolder module = (ApplicationContextHolder) this.module;
        // Context
        Context context = (Context) contextProvider.get();
        // Moshi
        Moshi moshi = (Moshi)
            secondaryProvider.get();
        // AnalyticsTracker
        AnalyticsTracker analyticsService = (AnalyticsTracker)
            tertiaryProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        return new ErrorMapper(context, moshi, analyticsService);
      }

      default: {
        NetworkModule module = (NetworkModule) this.module;
        // Context
        Context context = (Context) contextProvider.get();
        // HttpLoggingInterceptor
        HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor)
            secondaryProvider.get();
        // EndpointService
        EndpointService endpointService = (EndpointService)
            tertiaryProvider.get();
        module.getClass();

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        Intrinsics.checkNotNullParameter(endpointService, "endpointService");

        // OkHttpClient
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(15L, TimeUnit.SECONDS)
            .addInterceptor(new EndpointInterceptor(endpointService));

        // Interceptors run in the order they are added, so the EndpointInterceptor sees each
        // request before the debug and logging interceptors; production builds get neither of
        // those two.
        if (!FeatureFlags.INSTANCE.isProduction()) {
          builder.addInterceptor(new DebugInterceptor(context));
          builder.addInterceptor(loggingInterceptor);
        }

        PinningConfig certificatePinning = PinningConfig.INSTANCE;
        // When pinning is disabled the builder keeps OkHttp's default certificate pinner.
        if (certificatePinning.getPinningEnabled()) {
          builder.certificatePinner(certificatePinning.builder().build());
        }

        // Each get call builds a separate client with its own connection pool unless the binding
        // is scoped by its caller.
        OkHttpClient result = builder.build();
        AppModule.checkNotNull(result);

        return result;
      }
    }
  }
}
