package startup

import app.feature.ConfigObserver
import app.feature.SplashViewModel
import config.model.AppConfig
import io.reactivex.functions.Consumer

/**
 * Takes the config that the splash screen loaded on to the account page and the app feature check.
 */
class LoadResultHandler(val viewModel: SplashViewModel) : Consumer<AppConfig> {
    override fun accept(config: AppConfig) = ConfigObserver(viewModel)(config)
}
