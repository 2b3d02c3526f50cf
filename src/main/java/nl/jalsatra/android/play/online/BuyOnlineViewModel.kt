/*
 * Computes two values once at construction from the injected services, and passes the token,
 * endpoint, error mapping, analytics and config services unchanged to TokenizingViewModel.
 */
package nl.jalsatra.android.play.online

import config.model.AppConfig
import config.Environment
import errors.typed.ErrorMapper
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import app.tracking.AnalyticsTracker
import app.tracking.EndpointService
import app.tracking.FeatureManager
import app.tracking.TokenService
import store.ConfigHolder

class BuyOnlineViewModel(
    featureService: FeatureManager,
    tokenService: TokenService,
    endpointService: EndpointService,
    analyticsService: AnalyticsTracker,
    errorMapper: ErrorMapper,
    config: ConfigHolder<AppConfig>
) : TokenizingViewModel(
    tokenService = tokenService,
    endpointService = endpointService,
    errorMapper = errorMapper,
    analyticsService = analyticsService,
    configSubject = config
) {
    val isFeatureEnabled = !featureService.adyenEnabled
    /**
     * Picked once from the endpoint environment, so a later environment change is not picked up.
     * Development and Acceptance share one host, and because this when has no else, every
     * Environment value needs its own branch to compile.
     */
    val baseUrl = when (endpointService.environment) {
        Environment.Development, Environment.Acceptance -> "https://dev.web.example"
        Environment.Test -> "https://test.web.example"
        Environment.PreProduction -> "https://preprod.web.example"
        Environment.Production -> "https://www.web.example"
    }
}
