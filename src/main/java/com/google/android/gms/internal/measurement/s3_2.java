/*
 * Builds a new AnalyticsTracker on each get() call from the context, feature manager and API
 * client that the three providers give, with no caching. The module is only checked for null. The
 * providers are raw, so a provider of the wrong type fails with ClassCastException.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import app.tracking.AnalyticsTracker;
import app.tracking.ApiClient;
import app.tracking.FeatureManager;
import httpconfig.HttpModule;
import javax.inject.Provider;

/** Component provider of the AnalyticsTracker. */
@SuppressWarnings("rawtypes")
public final class s3_2 implements Provider {
    private final HttpModule module;
    private final Provider context;
    private final Provider featureManager;
    private final Provider apiClient;

    public s3_2(HttpModule module, Provider context, Provider featureManager, Provider apiClient) {
        this.module = module;
        this.context = context;
        this.featureManager = featureManager;
        this.apiClient = apiClient;
    }

    @Override
    public Object get() {
        // Calling getClass() on a null module throws NullPointerException before anything is
        // built.
        module.getClass();
        return new AnalyticsTracker((Context) context.get(), (FeatureManager) featureManager.get(), (ApiClient) apiClient.get());
    }
}
