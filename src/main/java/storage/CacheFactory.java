/*
 * Builds storage objects from one shared delegate provider, picked by switchId: the delegate is
 * read as the database for id 8 and as a Context for id 9. Each call asks the database for its DAO
 * again or makes a new AssetReader. The module is only checked for null.
 */
package storage;

import android.content.Context;
import app.tracking.AssetReader;
import javax.inject.Provider;
import nl.jalsatra.android.core.data.database.EurojackpotDatabase;

/** switchId 8: the cached-response DAO of the database; 9: the AssetReader. */
@SuppressWarnings("rawtypes")
public final class CacheFactory implements Provider {
    private final int switchId;
    private final Object module;
    private final Provider provider;

    public CacheFactory(int switchId, Object module, Provider provider) {
        this.switchId = switchId;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (switchId) {
            case 8:
                return ((EurojackpotDatabase) provider.get()).cachedResponseDao();
            case 9:
                return new AssetReader((Context) provider.get());
            default:
                throw new AssertionError(switchId);
        }
    }
}
