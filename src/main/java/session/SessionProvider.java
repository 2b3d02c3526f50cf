/*
 * Reads the context from the module on every call, casting the module to ApplicationContextHolder,
 * so a module of another type fails with ClassCastException. Any id other than 5 throws
 * AssertionError.
 */
package session;

import app.di.ApplicationContextHolder;
import javax.inject.Provider;

/** switchId 5: the application context of the holder. */
@SuppressWarnings("rawtypes")
public final class SessionProvider implements Provider {
    private final Object module;
    private final int switchId;

    public SessionProvider(Object module, int switchId) {
        this.module = module;
        this.switchId = switchId;
    }

    @Override
    public Object get() {
        if (switchId == 5) {
            return ((ApplicationContextHolder) module).getContext();
        }
        throw new AssertionError(switchId);
    }
}
