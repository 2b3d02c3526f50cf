/*
 * A javax.inject Provider whose get() pulls the CMS API, context, Moshi and session service from
 * their own providers and builds a new CmsRepository. Nothing is cached here, so each get() gives
 * a new repository unless a caller keeps one.
 */
package cms;

import android.content.Context;
import app.repository.CmsRepository;
import app.tracking.SessionService;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import nl.jalsatra.android.core.api.cms.CmsApi;
import providers.SharedModule;

/** The CmsRepository of the emergency messages. */
@SuppressWarnings("rawtypes")
public final class CmsRepositoryFactory implements Provider {
    private final SharedModule module;
    private final Provider cmsApi;
    private final Provider context;
    private final Provider moshi;
    private final Provider sessionService;

    public CmsRepositoryFactory(SharedModule module, Provider cmsApi, Provider context, Provider moshi, Provider sessionService) {
        this.module = module;
        this.cmsApi = cmsApi;
        this.context = context;
        this.moshi = moshi;
        this.sessionService = sessionService;
    }

    @Override
    public Object get() {
        // Dereferences module so that a null module fails here with NullPointerException. The
        // module isn't otherwise used to build the repository.
        module.getClass();
        // The raw providers are cast to the constructor's parameter types. A provider yielding
        // another type fails here with ClassCastException.
        return new CmsRepository((CmsApi) cmsApi.get(), (Context) context.get(), (Moshi) moshi.get(), (SessionService) sessionService.get());
    }
}
