/*
 * Declares what the app reads from its component: AppStartTracker, SplashViewModelFactory,
 * EndpointService and LocaleProvider getters, several accessors that all return
 * AppViewModelFactory, and initialize(). Fragments use tokenProvider as their ViewModel factory.
 */
package app.config

import app.tracking.AppStartTracker
import app.tracking.EndpointService
import app.tracking.LocaleProvider
import app.viewmodel.AppViewModelFactory
import app.viewmodel.SplashViewModelFactory

interface AppComponent {
    fun getAppConfig(): AppStartTracker
    fun getPreferences(): SplashViewModelFactory
    fun getDataStore(): EndpointService
    fun getNetworkClient(): LocaleProvider
    val tokenProvider: AppViewModelFactory

    fun initialize()
    fun serverConfig(): EndpointService
    fun notificationUseCase(): AppStartTracker
    fun viewModelFactory(): AppViewModelFactory
    val viewModelFactory: AppViewModelFactory
    fun appViewModelFactory(): AppViewModelFactory
    val viewModel: AppViewModelFactory
}
