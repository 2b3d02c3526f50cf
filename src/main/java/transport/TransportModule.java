/*
 * Creates a new AppService on each get() for switch id 6, after null-checking the module. Any
 * other id raises AssertionError, so the id given at construction must be 6.
 */
package transport;

import app.tracking.AppService;
import javax.inject.Provider;

/** switchId 6: the AppService. */
@SuppressWarnings("rawtypes")
public final class TransportModule implements Provider {
    private final Object module;
    private final int switchId;

    public TransportModule(Object module, int switchId) {
        this.module = module;
        this.switchId = switchId;
    }

    @Override
    public Object get() {
        if (switchId == 6) {
            module.getClass();
            return new AppService();
        }
        throw new AssertionError(switchId);
    }
}
