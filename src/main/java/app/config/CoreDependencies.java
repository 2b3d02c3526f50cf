/*
 * Plain holder with one public field per module type that CoreComponent's constructor takes
 * besides ApplicationContextHolder; its three SharedModule slots are told apart only by field
 * name.
 */
package app.config;

import app.api.PreferencesModule;
import app.di.DatabaseModule;
import app.di.NetworkModule;
import httpconfig.HttpModule;
import providers.SharedModule;

public final class CoreDependencies {

    public NetworkModule networkModule;

    public HttpModule httpModule;

    public SharedModule serviceModule;

    public SharedModule storageModule;

    public SharedModule analyticsModule;

    public PreferencesModule preferencesModule;

    public DatabaseModule databaseModule;
}
