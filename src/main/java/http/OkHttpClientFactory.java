/*
 * Builds the authenticated OkHttpClient: it starts from NetworkFactory.builder, which already
 * holds the cache store and, outside production, logging, and then appends an interceptor that
 * adds a bearer token from the NetworkMonitor.
 */
package http;

import android.content.Context;
import app.di.NetworkModule;
import app.tracking.NetworkMonitor;
import javax.inject.Provider;
import network.NetworkFactory;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import store.CacheStore;

/** The secure OkHttpClient: the plain settings plus the player's auth token on each call. */
@SuppressWarnings("rawtypes")
public final class OkHttpClientFactory implements Provider {
    private final NetworkModule module;
    private final Provider context;
    private final Provider networkMonitor;
    private final Provider apiClient;
    private final Provider endpointService;
    private final Provider logging;
    private final Provider cacheStore;

    public OkHttpClientFactory(NetworkModule module, Provider context, Provider networkMonitor, Provider apiClient,
            Provider endpointService, Provider logging, Provider cacheStore) {
        this.module = module;
        this.context = context;
        this.networkMonitor = networkMonitor;
        this.apiClient = apiClient;
        this.endpointService = endpointService;
        this.logging = logging;
        this.cacheStore = cacheStore;
    }

    @Override
    public Object get() {
        module.getClass();
        // The monitor is fetched once per built client, but authToken is read on each request, so
        // a token set later is used on later calls.
        final NetworkMonitor monitor = (NetworkMonitor) networkMonitor.get();
        return NetworkFactory.builder((Context) context.get(), (HttpLoggingInterceptor) logging.get(), (CacheStore) cacheStore.get())
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = monitor.authToken();
                    // A request that already has an Authorization header keeps it, and with no
                    // token the request goes out unchanged; for example, token abc adds
                    // Authorization: Bearer abc.
                    if (token != null && request.header("Authorization") == null) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }
}
