package debug

import androidx.core.content.edit
import app.tracking.ApiClient
import app.tracking.EndpointService
import app.tracking.HintService
import app.tracking.SessionService
import config.ConfigHolder
import config.Environment
import config.model.AppConfig
import nl.BaseViewModel

/** The back-end environment the app talks to, as the debug settings show it. */
class EndpointRepository(private val endpointService: EndpointService) {
    fun getEndpoint(): Environment = endpointService.environment
}

abstract class EndpointConfig(endpointService: EndpointService) : BaseViewModel() {
    @JvmField
    val endpointRepository = EndpointRepository(endpointService)
}

/** The debug settings: clear the cache and the seen hints, and pick the back-end environment. */
class DebugSettingsViewModel(
    val eventBus: ConfigHolder<AppConfig>,
    val deviceStore: SessionService,
    val authRepository: ApiClient,
    val sessionStore: EndpointService,
    val loginStore: HintService,
) : EndpointConfig(sessionStore) {

    /** Cached content (it is fetched again) and the stored config. */
    fun clearCachedInfo() {
        authRepository.context.getSharedPreferences("cache_preferences", 0).edit { clear() }
    }

    fun clearViewedHints() = loginStore.preferences().edit { clear() }

    /** The next environment; the player is logged out, as sessions belong to one environment. */
    fun switchEndpoint(): Environment {
        val next = Environment.values()[(sessionStore.environment.ordinal + 1) % Environment.values().size]
        deviceStore.logout(clearUserData = true)
        sessionStore.environment = next
        return next
    }
}
