/*
 * Supplies a new ApiClient for each get call, built from the context and shared preferences
 * providers after the module is checked.
 */
package factories;

import android.content.Context;
import android.content.SharedPreferences;
import app.tracking.ApiClient;
import httpconfig.HttpModule;
import javax.inject.Provider;

/** The preference store (ApiClient) over the app's shared preferences. */
@SuppressWarnings("rawtypes")
public final class ApiClientFactory implements Provider {
    private final HttpModule module;
    private final Provider context;
    private final Provider preferences;

    public ApiClientFactory(HttpModule module, Provider context, Provider preferences) {
        this.module = module;
        this.context = context;
        this.preferences = preferences;
    }

    @Override
    public Object get() {
        // Calling getClass on a null module throws a NullPointerException, so a missing module
        // fails here before any provider is asked.
        module.getClass();
        return new ApiClient((Context) context.get(), (SharedPreferences) preferences.get());
    }
}
