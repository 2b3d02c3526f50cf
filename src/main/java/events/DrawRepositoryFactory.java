/*
 * Builds the DrawRepository on demand: get checks that switchId is 2, then wraps a draw API
 * object, made from the endpoint service and HTTP client providers, in the repository.
 */
package events;

import app.repository.DrawRepository;
import app.tracking.EndpointService;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/** switchId 2: the DrawRepository over the draw API. */
@SuppressWarnings("rawtypes")
public final class DrawRepositoryFactory implements Provider {
    private final int switchId;
    private final Object module;
    private final Provider client;
    private final Provider endpointService;

    public DrawRepositoryFactory(int switchId, Object module, Provider client, Provider endpointService) {
        this.switchId = switchId;
        this.module = module;
        this.client = client;
        this.endpointService = endpointService;
    }

    @Override
    public Object get() {
        // Any switchId but 2 fails with an AssertionError carrying the id, before the module is
        // checked.
        if (switchId != 2) {
            throw new AssertionError(switchId);
        }
        module.getClass();
        return new DrawRepository(new app.draw.DrawRepository((EndpointService) endpointService.get(), (OkHttpClient) client.get()));
    }
}
