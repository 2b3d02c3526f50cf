/*
 * Assembles the AppComponent by hand. builder() returns a Builder, applicationContextHolder() must
 * be called before build(), and build() passes the holder plus one module per slot to
 * CoreComponent. Any module left null in CoreDependencies is replaced by a new default instance.
 */
package app

import app.api.PreferencesModule
import app.config.AppComponent
import app.config.CoreComponent
import app.config.CoreDependencies
import app.di.ApplicationContextHolder
import app.di.DatabaseModule
import app.di.NetworkModule
import httpconfig.HttpModule
import providers.SharedModule

/**
 * Builds the app's component (CoreComponent) from the application context and its modules.
 */
object DaggerAppComponent {

    fun builder() = Builder()

    class Builder {
        private val modules = CoreDependencies()
        private var contextHolder: ApplicationContextHolder? = null

        fun applicationContextHolder(holder: ApplicationContextHolder) = apply { contextHolder = holder }

        fun build(): AppComponent = with(modules) {
            // build() throws IllegalStateException with this message when no context holder was
            // set.
            CoreComponent(
                checkNotNull(contextHolder) { "ApplicationContextHolder must be set" },
                networkModule ?: NetworkModule(),
                serviceModule ?: SharedModule(),
                httpModule ?: HttpModule(),
                storageModule ?: SharedModule(),
                preferencesModule ?: PreferencesModule(),
                databaseModule ?: DatabaseModule(),
                analyticsModule ?: SharedModule()
            )
        }
    }
}
