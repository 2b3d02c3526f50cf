/*
 * Makes a mobile re-login call and reports the result to an RxJava single emitter, mapping
 * failures to session errors inline instead of through separate handlers. A 409 status from either
 * a client or server error becomes a Conflict carrying the body. Other statuses become a
 * LoginError with the body and the supplied secret. Responses of any other type give a LoginError
 * with only the secret.
 */
package auth.player

import app.tracking.SessionService
import config.model.EndpointConfig
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import nl.jalsatra.android.core.openapi.player.apis.MobileAuthenticationApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest

internal fun reLoginWithSecretCoroutine(
  authenticationApi: AuthenticationApi,
  request: MobileReLoginRequest,
  emitter: SingleEmitter<MobileLoginResponse>,
  secret: String
) {
  // Set only when the call returns without throwing, so no success is emitted after an error.
  var result: MobileLoginResponse? = null

  try {
    result = MobileAuthenticationApi(basePath = EndpointConfig.getPlayerBasePath(authenticationApi.endpointService.basePath()), client = authenticationApi.client)
        .mobileReLogin(null, null, request)
  } catch (e: ClientException) {
    Logger.log(e)
    // The emitter is always notified on the main dispatcher.
    CoroutineScope(Dispatchers.Main).launch {
      val response = e.response

      // The body is put into a string template, so a null body becomes the text "null".
      when (response) {
        is ClientError -> {
          // Example: a 409 client response emits Conflict with the body text, while a 401 emits
          // LoginError with the body and the secret.
          if (response.statusCode == 409) {
            emitter.onError(SessionService.Conflict("${response.body}"))
          } else {
            emitter.onError(SessionService.LoginError("${response.body}", secret))
          }
        }
        else -> {
          // Here the response is not a ClientError, so there is no status code or body to report.
          emitter.onError(SessionService.LoginError(secret = secret))
        }
      }
    }
  } catch (e: ServerException) {
    Logger.log(e)
    CoroutineScope(Dispatchers.Main).launch {
      val response = e.response

      when (response) {
        is ServerError -> {
          if (response.statusCode == 409) {
            emitter.onError(SessionService.Conflict("${response.body}"))
          } else {
            emitter.onError(SessionService.LoginError("${response.body}", secret))
          }
        }
        else -> {
          // Here the response is not a ServerError, so only the secret is passed.
          emitter.onError(SessionService.LoginError(secret = secret))
        }
      }
    }
  } catch (e: Exception) {
    Logger.log(e)
    CoroutineScope(Dispatchers.Main).launch {
      // Failures other than ClientException and ServerException give a LoginError with only the
      // secret.
      emitter.onError(SessionService.LoginError(secret = secret))
    }
  }

  result?.let { response ->
    CoroutineScope(Dispatchers.Main).launch {
      emitter.onSuccess(response)
    }
  }
}
