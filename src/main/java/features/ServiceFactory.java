/*
 * Serves two bindings from one provider chosen by switchId: 6 returns the configDao of the
 * EurojackpotDatabase, and 7 builds a FeatureManager from a Context.
 */
package features;

import android.content.Context;
import app.tracking.FeatureManager;
import javax.inject.Provider;
import nl.jalsatra.android.core.data.database.EurojackpotDatabase;

/** switchId 6: the subscription-participation DAO of the database; 7: the FeatureManager. */
@SuppressWarnings("rawtypes")
public final class ServiceFactory implements Provider {
    private final int switchId;
    private final Object module;
    private final Provider provider;

    public ServiceFactory(int switchId, Object module, Provider provider) {
        this.switchId = switchId;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The module check runs before the switch, so a null module fails even for an unknown
        // switchId, which would otherwise throw an AssertionError.
        module.getClass();
        switch (switchId) {
            case 6:
                return ((EurojackpotDatabase) provider.get()).configDao();
            case 7:
                return new FeatureManager((Context) provider.get());
            default:
                throw new AssertionError(switchId);
        }
    }
}
