/*
 * Supplies SplashViewModel instances to ViewModelProvider, passing through the three dependencies
 * it was built with.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.feature.SplashViewModel
import app.repository.CmsRepository
import nl.jalsatra.android.core.data.service.AccountService
import nl.jalsatra.android.core.data.service.ConfigService

class SplashViewModelFactory(
    val emergencyMessagesRepository: CmsRepository,
    val accountService: AccountService,
    val configService: ConfigService
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for SplashViewModel or any of its supertypes, such as ViewModel, so the cast
        // below returns a SplashViewModel; other classes throw.
        if (!modelClass.isAssignableFrom(SplashViewModel::class.java)) {
            throw IllegalArgumentException("You should only use this factory for the splash viewmodel! Your class: ${modelClass.name}")
        }

        return SplashViewModel(emergencyMessagesRepository, accountService, configService) as T
    }
}
