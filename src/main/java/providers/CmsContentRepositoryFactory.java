/*
 * Builds one of two services on demand, picked by switchId. The five delegate providers are read
 * in slot order and cast to the constructor's parameter types, so the same slot carries a
 * different dependency in each case: first is the CmsApi for id 1 but the CmsConfigRepository for
 * id 2. Each get() constructs a new object; nothing is cached here.
 */
package providers;

import android.content.Context;
import app.repository.CmsContentRepository;
import app.repository.CmsConfigRepository;
import app.tracking.ApiClient;
import app.tracking.AssetReader;
import app.tracking.EndpointService;
import app.tracking.FeatureManager;
import app.tracking.SessionService;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import nl.jalsatra.android.core.api.cms.CmsApi;
import nl.jalsatra.android.core.data.service.ConfigService;

/** switchId 1: the CmsContentRepository of CMS pages; 2: the ConfigService. */
@SuppressWarnings("rawtypes")
public final class CmsContentRepositoryFactory implements Provider {
    private final Object module;
    private final Provider first;
    private final Provider second;
    private final Provider third;
    private final Provider fourth;
    private final Provider fifth;
    private final int switchId;

    public CmsContentRepositoryFactory(Object module, Provider first, Provider second, Provider third, Provider fourth, Provider fifth, int switchId) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.switchId = switchId;
    }

    @Override
    public Object get() {
        // Throws NullPointerException when module is null, before any case runs; module is not
        // read otherwise.
        module.getClass();
        switch (switchId) {
            case 1:
                // A delegate wired to the wrong slot fails here with ClassCastException, on the
                // first get() and not at construction.
                return new CmsContentRepository((CmsApi) first.get(), (Context) second.get(), (Moshi) third.get(),
                        (FeatureManager) fourth.get(), (SessionService) fifth.get());
            case 2:
                return new ConfigService((CmsConfigRepository) first.get(), (ApiClient) second.get(), (AssetReader) third.get(),
                        (EndpointService) fourth.get(), (FeatureManager) fifth.get());
            default:
                // Any id other than 1 or 2 has no case; the error carries the id.
                throw new AssertionError(switchId);
        }
    }
}
