/*
 * Builds a new CmsConfigRepository on each get() call from the CMS API and the app service,
 * checking only that the module is not null. The raw providers' results are cast, so a provider of
 * the wrong type fails with ClassCastException.
 */
package content;

import app.repository.CmsConfigRepository;
import app.tracking.AppService;
import javax.inject.Provider;
import nl.jalsatra.android.core.api.cms.CmsApi;
import providers.SharedModule;

/** The CmsConfigRepository that reads the app config. */
@SuppressWarnings("rawtypes")
public final class CmsConfigRepositoryFactory implements Provider {
    private final SharedModule module;
    private final Provider cmsApi;
    private final Provider appService;

    public CmsConfigRepositoryFactory(SharedModule module, Provider cmsApi, Provider appService) {
        this.module = module;
        this.cmsApi = cmsApi;
        this.appService = appService;
    }

    @Override
    public Object get() {
        module.getClass();
        // The argument order follows the repository's constructor: CMS API first.
        return new CmsConfigRepository((CmsApi) cmsApi.get(), (AppService) appService.get());
    }
}
