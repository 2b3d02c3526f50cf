/*
 * Creates an ApiClients for injection. Each get() takes the endpoint service and the OkHttp client
 * from their providers and builds a new instance. The module is kept only for a null check before
 * building.
 */
package analytics;

import app.api.PreferencesModule;
import app.repository.ApiClients;
import app.tracking.EndpointService;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/** The ApiClients (retailer lookups) on the secure client. */
@SuppressWarnings("rawtypes")
public final class AnalyticsFactory implements Provider {
    private final PreferencesModule module;
    private final Provider client;
    private final Provider endpointService;

    public AnalyticsFactory(PreferencesModule module, Provider client, Provider endpointService) {
        this.module = module;
        this.client = client;
        this.endpointService = endpointService;
    }

    @Override
    public Object get() {
        module.getClass();
        return new ApiClients((EndpointService) endpointService.get(), (OkHttpClient) client.get());
    }
}
