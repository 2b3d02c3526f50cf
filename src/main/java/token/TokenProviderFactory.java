/*
 * Makes a new EncryptionService on each get() when switchId is 10. The module is only
 * null-checked, and any other id throws AssertionError carrying that id.
 */
package token;

import app.tracking.EncryptionService;
import javax.inject.Provider;

/** switchId 10: the EncryptionService. */
@SuppressWarnings("rawtypes")
public final class TokenProviderFactory implements Provider {
    private final Object module;
    private final int switchId;

    public TokenProviderFactory(Object module, int switchId) {
        this.module = module;
        this.switchId = switchId;
    }

    @Override
    public Object get() {
        if (switchId == 10) {
            module.getClass();
            return new EncryptionService();
        }
        throw new AssertionError(switchId);
    }
}
