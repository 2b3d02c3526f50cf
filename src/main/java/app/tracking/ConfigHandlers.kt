package app.tracking

import logging.Logger
import nl.jalsatra.android.core.api.config.Config
import nl.jalsatra.android.core.data.service.ConfigService

/** A failed config refresh: logged, and the local config is published and handed on instead. */
class ConfigSuccessHandler(val service: ConfigService, val callBack: (Config) -> Unit) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.error(throwable, "Fetching of config has failed.")
        service.loadConfig().also {
            service.configSubject.onNext(it)
            callBack(it)
        }
    }
}

/** A refreshed config (already published and stored) is handed on. */
class ConfigErrorLogger(val service: ConfigService, val callBack: (Config) -> Unit) : (Config) -> Unit {
    override fun invoke(config: Config) = callBack(config)
}
