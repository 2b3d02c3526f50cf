/*
 * Builds the Retrofit CmsApi client on each get() call. The base URL comes from the
 * EndpointService's current end point, the OkHttp client and Moshi converter come from their
 * providers, and RxJava 2 call adapters start calls on the IO scheduler. The module is only
 * checked for null.
 */
package data;

import app.di.NetworkModule;
import app.tracking.EndpointService;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import nl.jalsatra.android.core.api.cms.CmsApi;
import okhttp3.OkHttpClient;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/** The CMS client (Retrofit) on the current end point's server; calls run on the IO scheduler. */
@SuppressWarnings("rawtypes")
public final class AccountApiFactory implements Provider {
    private final NetworkModule module;
    private final Provider client;
    private final Provider moshi;
    /**
     * Read on each get(), so a client built after the environment changes uses the new server.
     */
    private final Provider endpointService;

    public AccountApiFactory(NetworkModule module, Provider client, Provider moshi, Provider endpointService) {
        this.module = module;
        this.client = client;
        this.moshi = moshi;
        this.endpointService = endpointService;
    }

    @Override
    public Object get() {
        // Throws NullPointerException when the module is null.
        module.getClass();
        // The base URL is fixed when build() runs. A client made before an environment switch
        // keeps the old server. Results are not moved back to the main thread, so callers that
        // touch views must switch threads themselves.
        return new Retrofit.Builder()
                .baseUrl(((EndpointService) endpointService.get()).endPoint().getBaseUrl())
                .client((OkHttpClient) client.get())
                .addConverterFactory(MoshiConverterFactory.create((Moshi) moshi.get()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(CmsApi.class);
    }
}
