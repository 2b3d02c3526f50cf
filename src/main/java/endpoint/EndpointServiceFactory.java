/*
 * Builds a new EndpointService from the API client on each get() call, checking only that the
 * module is not null.
 */
package endpoint;

import app.tracking.ApiClient;
import app.tracking.EndpointService;
import httpconfig.HttpModule;
import javax.inject.Provider;

/** The EndpointService, which stores the selected environment in the preferences. */
@SuppressWarnings("rawtypes")
public final class EndpointServiceFactory implements Provider {
    private final HttpModule module;
    private final Provider apiClient;

    public EndpointServiceFactory(HttpModule module, Provider apiClient) {
        this.module = module;
        this.apiClient = apiClient;
    }

    @Override
    public Object get() {
        module.getClass();
        // A provider that returns something other than an ApiClient fails here with
        // ClassCastException.
        return new EndpointService((ApiClient) apiClient.get());
    }
}
