/*
 * Uses one delegate provider for two switch ids. For id 6 it is cast to the database, and the
 * database's retail code DAO is returned. For id 7 it is cast to EndpointService and wrapped in a
 * new LocaleProvider. A delegate wired to the wrong id fails with ClassCastException on get(); the
 * module is only null-checked.
 */
package switching;

import app.tracking.EndpointService;
import app.tracking.LocaleProvider;
import javax.inject.Provider;
import nl.jalsatra.android.core.data.database.EurojackpotDatabase;

/** switchId 6: the retail code DAO of the database; 7: the LocaleProvider. */
@SuppressWarnings("rawtypes")
public final class ProviderFactory implements Provider {
    private final int switchId;
    private final Object module;
    private final Provider provider;

    public ProviderFactory(int switchId, Object module, Provider provider) {
        this.switchId = switchId;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (switchId) {
            case 6:
                return ((EurojackpotDatabase) provider.get()).retailCodeDao();
            case 7:
                return new LocaleProvider((EndpointService) provider.get());
            default:
                throw new AssertionError(switchId);
        }
    }
}
