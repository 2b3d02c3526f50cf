/*
 * Supplies the app's Moshi from MoshiFactory for switchId 7; any other id throws an AssertionError
 * without the module being checked.
 */
package modules;

import app.network.MoshiFactory;
import javax.inject.Provider;

/** switchId 7: the app's Moshi. */
@SuppressWarnings("rawtypes")
public final class CpuModule implements Provider {
    private final Object module;
    private final int switchId;

    /**
     * Takes the module first and switchId second, the same order NetworkFactory uses.
     */
    public CpuModule(Object module, int switchId) {
        this.module = module;
        this.switchId = switchId;
    }

    @Override
    public Object get() {
        if (switchId == 7) {
            module.getClass();
            return MoshiFactory.create();
        }
        throw new AssertionError(switchId);
    }
}
