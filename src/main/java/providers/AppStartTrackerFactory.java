/*
 * Supplies an AppStartTracker through a raw Provider, and resolves the context and API client
 * providers only when get is called.
 */
package providers;

import android.content.Context;
import app.tracking.ApiClient;
import app.tracking.AppStartTracker;
import httpconfig.HttpModule;
import javax.inject.Provider;

/** The AppStartTracker (notification migration at start). */
@SuppressWarnings("rawtypes")
public final class AppStartTrackerFactory implements Provider {
    private final HttpModule module;
    private final Provider context;
    private final Provider apiClient;

    public AppStartTrackerFactory(HttpModule module, Provider context, Provider apiClient) {
        this.module = module;
        this.context = context;
        this.apiClient = apiClient;
    }

    @Override
    public Object get() {
        // Dereferencing the module throws NullPointerException here when it is null.
        module.getClass();
        // Each call builds a new tracker; the casts fail if a provider yields another type.
        return new AppStartTracker((Context) context.get(), (ApiClient) apiClient.get());
    }
}
