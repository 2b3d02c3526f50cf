/*
 * Builds a new DatabaseService on each get() call from the retail code, cached response and
 * participation DAOs plus Moshi. The module is only checked for null, and each raw provider's
 * result is cast to its expected type.
 */
package data;

import app.tracking.DatabaseService;
import com.squareup.moshi.Moshi;
import dao.CachedResponseDao;
import dao.ConfigDao;
import dao.RetailCodeDao;
import javax.inject.Provider;
import providers.SharedModule;

/** The DatabaseService over the three DAOs. */
@SuppressWarnings("rawtypes")
public final class DatabaseServiceFactory implements Provider {
    private final SharedModule module;
    private final Provider retailCodeDao;
    private final Provider cachedResponseDao;
    /**
     * The participation DAO is the ConfigDao, which caches participation and payment status by
     * draw ids.
     */
    private final Provider participationDao;
    private final Provider moshi;

    public DatabaseServiceFactory(SharedModule module, Provider retailCodeDao, Provider cachedResponseDao, Provider participationDao, Provider moshi) {
        this.module = module;
        this.retailCodeDao = retailCodeDao;
        this.cachedResponseDao = cachedResponseDao;
        this.participationDao = participationDao;
        this.moshi = moshi;
    }

    @Override
    public Object get() {
        module.getClass();
        // The argument order must match the DatabaseService constructor. A provider that gives the
        // wrong DAO type fails here with ClassCastException.
        return new DatabaseService((RetailCodeDao) retailCodeDao.get(), (CachedResponseDao) cachedResponseDao.get(),
                (ConfigDao) participationDao.get(), (Moshi) moshi.get());
    }
}
