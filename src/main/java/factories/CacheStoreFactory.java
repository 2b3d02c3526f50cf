/*
 * Supplies a new CacheStore for each get call, built from the endpoint service and app service
 * providers; NetworkFactory.builder adds it as the first interceptor of the clients.
 */
package factories;

import app.di.NetworkModule;
import app.tracking.AppService;
import app.tracking.EndpointService;
import javax.inject.Provider;
import store.CacheStore;

/** The CacheStore interceptor of the clients. */
@SuppressWarnings("rawtypes")
public final class CacheStoreFactory implements Provider {
    private final NetworkModule module;
    private final Provider endpointService;
    private final Provider appService;

    public CacheStoreFactory(NetworkModule module, Provider endpointService, Provider appService) {
        this.module = module;
        this.endpointService = endpointService;
        this.appService = appService;
    }

    @Override
    public Object get() {
        module.getClass();
        // Both providers are resolved on every call, so whether the services are shared depends on
        // how those providers are scoped.
        return new CacheStore((EndpointService) endpointService.get(), (AppService) appService.get());
    }
}
