package content;

import app.repository.CmsRepository3;
import app.tracking.AppService;
import javax.inject.Provider;
import nl.jalsatra.android.core.api.cms.CmsApi;
import providers.SharedModule;

/** The CmsRepository3 that reads the app config. */
@SuppressWarnings("rawtypes")
public final class CmsRepository3Factory implements Provider {
    private final SharedModule module;
    private final Provider cmsApi;
    private final Provider appService;

    public CmsRepository3Factory(SharedModule module, Provider cmsApi, Provider appService) {
        this.module = module;
        this.cmsApi = cmsApi;
        this.appService = appService;
    }

    @Override
    public Object get() {
        module.getClass();
        return new CmsRepository3((CmsApi) cmsApi.get(), (AppService) appService.get());
    }
}
