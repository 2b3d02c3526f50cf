/*
 * Reacts to a loaded AppConfig: fetches the account page, then pushes the app feature and, when
 * that feature is enabled, the config into the view model's LiveData.
 */
package app.feature

import rx.DisposableHelper
import config.model.AppConfig

class ConfigObserver(private val viewModel: SplashViewModel) : (AppConfig) -> Unit {
    override fun invoke(conf: AppConfig) {
        DisposableHelper.add(
            viewModel.disposables,
            viewModel.accountService.fetchAccountPageWithCallback(true, conf.api.contentMaxAge) {
                val appFeature = conf.features.appFeature
                viewModel.appFeatureLiveData.value = appFeature
                if (!appFeature.disabled) viewModel.configLiveData.value = conf
            })
    }
}
