/*
 * Makes a mobile login call against the player API and reports the outcome to an RxJava single
 * emitter. The call itself runs synchronously on the caller's thread. Client, server and other
 * exceptions are logged, then each goes to its own handler launched on the main dispatcher. A
 * returned response goes to the success handler.
 */
package auth.player

import config.model.EndpointConfig
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import nl.jalsatra.android.core.openapi.player.apis.MobileAuthenticationApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse

internal fun loginWithSecretCoroutine(
  authenticationApi: AuthenticationApi,
  request: MobileLoginRequest,
  emitter: SingleEmitter<MobileLoginResponse>
) {
  // Stays null whenever an exception is caught, so the success branch at the end is skipped after
  // any failure.
  var result: MobileLoginResponse? = null

  try {
    // A new API client is built for each call from the configured player base path and the shared
    // HTTP client.
    result = MobileAuthenticationApi(basePath = EndpointConfig.getPlayerBasePath(authenticationApi.endpointService.basePath()), client = authenticationApi.client)
        .mobileLogin(null, null, request)
  } catch (e: ClientException) {
    Logger.log(e)
    // The emitter is always notified on the main dispatcher.
    CoroutineScope(Dispatchers.Main).launch {
      loginClientErrorEmitter(emitter, e)
    }
  } catch (e: ServerException) {
    Logger.log(e)
    CoroutineScope(Dispatchers.Main).launch {
      loginServerErrorEmitter(emitter, e)
    }
  } catch (e: Exception) {
    // Reached only for exceptions that are neither ClientException nor ServerException, because
    // those more specific catches come first.
    Logger.log(e)
    CoroutineScope(Dispatchers.Main).launch {
      loginUnknownErrorEmitter(emitter)
    }
  }

  result?.let { response ->
    CoroutineScope(Dispatchers.Main).launch {
      loginSuccessEmitter(emitter, response)
    }
  }
}
