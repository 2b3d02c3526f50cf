/*
 * Serves two network bindings chosen by switchId and shares its client setup through the static
 * builder, which OkHttpClientFactory also extends. The three positional providers mean different
 * things for each id: context, logging and cache store for 1; client, endpoint service and
 * ApiClient for 2.
 */
package network;

import android.content.Context;
import app.config.FeatureFlags;
import app.tracking.ApiClient;
import app.tracking.EndpointService;
import app.tracking.NetworkMonitor;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import store.CacheStore;

/** switchId 1: the plain OkHttpClient; 2: the NetworkMonitor that keeps the auth token. */
@SuppressWarnings("rawtypes")
public final class NetworkFactory implements Provider {
    private final Object module;
    private final Provider first;
    private final Provider second;
    private final Provider third;
    private final int switchId;

    public NetworkFactory(Object module, Provider first, Provider second, Provider third, int switchId) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.switchId = switchId;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (switchId) {
            case 1:
                // Builds the plain client with no auth interceptor, unlike OkHttpClientFactory.
                return builder((Context) first.get(), (HttpLoggingInterceptor) second.get(), (CacheStore) third.get()).build();
            case 2:
                return new NetworkMonitor((OkHttpClient) first.get(), (EndpointService) second.get(), (ApiClient) third.get());
            default:
                throw new AssertionError(switchId);
        }
    }

    /** The common client settings: 30 s timeouts, the app's headers and, outside production, logging. */
    public static OkHttpClient.Builder builder(Context context, HttpLoggingInterceptor logging, CacheStore cacheStore) {
        // The cache store is added before logging, so with OkHttp running interceptors in the
        // order added, it sees each request first; production clients get the cache store only.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(cacheStore);
        if (!FeatureFlags.INSTANCE.isProduction()) {
            builder.addInterceptor(logging);
        }
        return builder;
    }
}
