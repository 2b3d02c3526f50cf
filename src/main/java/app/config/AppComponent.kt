package app.config

import app.tracking.AppStartTracker
import app.tracking.EndpointService
import app.tracking.LocaleProvider
import app.viewmodel.AppViewModelFactory
import app.viewmodel.SplashViewModelFactory

/**
 * Callers pick a getter by the type it returns, e.g. getTokenProvider() for AppViewModelFactory.
 */
interface AppComponent {
    fun getAppConfig(): AppStartTracker
    fun getPreferences(): SplashViewModelFactory
    fun getDataStore(): EndpointService
    fun getNetworkClient(): LocaleProvider
    fun getTokenProvider(): AppViewModelFactory

    fun reset()
}
