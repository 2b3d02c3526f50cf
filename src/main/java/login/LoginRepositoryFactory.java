/*
 * Supplies a new LoginRepository for each get call, built from the context and ApiClient
 * providers.
 */
package login;

import android.content.Context;
import app.tracking.ApiClient;
import app.tracking.LoginRepository;
import httpconfig.HttpModule;
import javax.inject.Provider;

/** The LoginRepository (notification state). */
@SuppressWarnings("rawtypes")
public final class LoginRepositoryFactory implements Provider {
    private final HttpModule module;
    private final Provider context;
    private final Provider apiClient;

    public LoginRepositoryFactory(HttpModule module, Provider context, Provider apiClient) {
        this.module = module;
        this.context = context;
        this.apiClient = apiClient;
    }

    @Override
    public Object get() {
        // A null module makes getClass throw a NullPointerException, so nothing is built without a
        // module.
        module.getClass();
        return new LoginRepository((Context) context.get(), (ApiClient) apiClient.get());
    }
}
