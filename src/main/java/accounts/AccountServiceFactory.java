/*
 * Builds an AccountService for dependency injection. Each call to get() pulls the CMS repository,
 * the API client and the asset reader from their own providers and passes them to a new
 * AccountService. The raw Provider fields are cast to those types only at that point.
 */
package accounts;

import app.repository.CmsContentRepository;
import app.tracking.ApiClient;
import app.tracking.AssetReader;
import httpconfig.HttpModule;
import javax.inject.Provider;
import nl.jalsatra.android.core.data.service.AccountService;

/** The AccountService (CMS account page). */
@SuppressWarnings("rawtypes")
public final class AccountServiceFactory implements Provider {
    private final HttpModule module;
    private final Provider cmsRepository;
    private final Provider apiClient;
    private final Provider assetReader;

    public AccountServiceFactory(HttpModule module, Provider cmsRepository, Provider apiClient, Provider assetReader) {
        this.module = module;
        this.cmsRepository = cmsRepository;
        this.apiClient = apiClient;
        this.assetReader = assetReader;
    }

    @Override
    public Object get() {
        // This throws a NullPointerException when no module was given. Its result is not used.
        module.getClass();
        return new AccountService((CmsContentRepository) cmsRepository.get(), (ApiClient) apiClient.get(), (AssetReader) assetReader.get());
    }
}
