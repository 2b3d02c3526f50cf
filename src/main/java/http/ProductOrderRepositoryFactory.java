/*
 * Builds a ProductOrderRepository on each get call: a ProductOrderService is made from the
 * endpoint service, HTTP client and database service, then paired with the session service in the
 * repository.
 */
package http;

import app.api.PreferencesModule;
import app.repository.ProductOrderRepository;
import app.tracking.DatabaseService;
import app.tracking.EndpointService;
import app.tracking.SessionService;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import productorder.ProductOrderService;

/** The ProductOrderRepository over the product-order API. */
@SuppressWarnings("rawtypes")
public final class ProductOrderRepositoryFactory implements Provider {
    private final PreferencesModule module;
    private final Provider client;
    private final Provider sessionService;
    private final Provider endpointService;
    private final Provider databaseService;

    public ProductOrderRepositoryFactory(PreferencesModule module, Provider client, Provider sessionService, Provider endpointService, Provider databaseService) {
        this.module = module;
        this.client = client;
        this.sessionService = sessionService;
        this.endpointService = endpointService;
        this.databaseService = databaseService;
    }

    @Override
    public Object get() {
        // A null module fails here with a NullPointerException before any provider is resolved.
        module.getClass();
        // Each get call resolves all four providers and constructs a new service, so two calls
        // give two separate repository and service objects.
        ProductOrderService api = new ProductOrderService((EndpointService) endpointService.get(), (OkHttpClient) client.get(), (DatabaseService) databaseService.get());
        return new ProductOrderRepository(api, (SessionService) sessionService.get());
    }
}
