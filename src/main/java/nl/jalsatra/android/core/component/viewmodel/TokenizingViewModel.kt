/*
 * Adds URL opening behind a one-time token to the tracking view models. The current session token
 * is exchanged through the token API for a one-time token, and the outcome goes to the OpenUrl
 * success or error handler. Errors are exposed as LiveData, and the current config's feature flags
 * decide whether Auth0 login is on.
 */
package nl.jalsatra.android.core.component.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import callbacks.ResultCallback
import config.model.AppConfig
import errors.typed.ErrorMapper
import rx.addDisposable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import nl.OpenUrlErrorHandler
import nl.OpenUrlSuccessHandler
import nl.jalsatra.android.core.error.Error
import app.tracking.AnalyticsTracker
import app.tracking.EndpointService
import services.OneTimeTokenMapper
import services.TokenError
import app.tracking.TokenService
import subjects.ConfigHolder

abstract class TokenizingViewModel(
    val tokenService: TokenService,
    val endpointService: EndpointService,
    val errorMapper: ErrorMapper,
    analyticsService: AnalyticsTracker,
    val configSubject: ConfigHolder<AppConfig>,
    refreshIntervalSeconds: Int,
) : TrackingViewModel(analyticsService, refreshIntervalSeconds) {

    /**
     * Passing 0 lets RefreshingViewModel raise the interval to its 60-second minimum.
     */
    constructor(
        tokenService: TokenService,
        endpointService: EndpointService,
        errorMapper: ErrorMapper,
        analyticsService: AnalyticsTracker,
        configSubject: ConfigHolder<AppConfig>,
    ) : this(tokenService, endpointService, errorMapper, analyticsService, configSubject, 0)

    val errors = MutableLiveData<Error>()

    fun isAuth0Login(): Boolean {
        // A missing Auth0 entry in the current config counts as disabled.
        return configSubject.current().features.auth0Login?.isAuth0Enabled() ?: false
    }

    fun openUrl(
        context: Context,
        urlToOpen: String,
        validateSession: Boolean = false,
        embedParameters: Boolean? = false,
        callback: ResultCallback? = null,
    ) {
        val session = tokenService.session
        val sessionToken = session.currentToken()
        val tokenFlow = when (sessionToken) {
            // Without a session no request is made; the NoSession error goes straight to the error
            // handler, which also receives validateSession and the callback.
            null -> Single.error(TokenError.NoSession())
            else -> tokenService.api.getOneTimeToken(sessionToken)
                .map(OneTimeTokenMapper(tokenService))
        }

        // subscribeBy takes onError first and onSuccess second, matching the handler order here;
        // the subscription is kept in disposables so it can be disposed together with the view
        // model.
        val disposableTokenFlow = tokenFlow.subscribeBy(
            OpenUrlErrorHandler(validateSession, context, urlToOpen, embedParameters, callback, this, null),
            OpenUrlSuccessHandler(urlToOpen, this, context, embedParameters, callback, null),
        )
        disposables.addDisposable(disposableTokenFlow)
    }

}
