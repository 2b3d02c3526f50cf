/*
 * One provider class serves two bindings chosen by switchId: 2 wraps the ConfigService's config
 * subject in a ConfigHolder, and 3 builds a DrawResultChecker over an ApiClient.
 */
package factory;

import app.repository.DrawResultChecker;
import app.tracking.ApiClient;
import config.ConfigHolder;
import javax.inject.Provider;
import nl.jalsatra.android.core.data.service.ConfigService;

/** switchId 2: the app config holder of the ConfigService; 3: the DrawResultChecker. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ServiceFactory implements Provider {
    private final int switchId;
    private final Object module;
    // Its type depends on switchId: a ConfigService for 2 and an ApiClient for 3; any other
    // pairing fails with a ClassCastException in get.
    private final Provider provider;

    public ServiceFactory(int switchId, Object module, Provider provider) {
        this.switchId = switchId;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (switchId) {
            case 2:
                return new ConfigHolder(((ConfigService) provider.get()).getConfigSubject());
            case 3:
                return new DrawResultChecker((ApiClient) provider.get());
            default:
                throw new AssertionError(switchId);
        }
    }
}
