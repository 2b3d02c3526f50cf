/*
 * Requests a PasswordChangeLink for a token through a synchronous PasswordsApi call built from the
 * endpoint service's base URL and shared client. Exceptions are logged, and each kind then goes to
 * its own handler, while a result goes to passwordChangeLinkSuccess. Every handler runs in a
 * coroutine on the main dispatcher.
 */
package auth.player

import config.EndpointConfig
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import nl.jalsatra.android.core.openapi.player.apis.PasswordsApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink

fun passwordChangeLinkFetch(
  authenticationApi: RxAuthenticationApi,
  token: String,
  emitter: SingleEmitter<PasswordChangeLink>,
) {
  // Catch branches yield null, so the success handler below fires only when the call returned a
  // value.
  val response = try {
    PasswordsApi(
      basePath = EndpointConfig.getPlayerBasePath(authenticationApi.endpointService.baseUrl()),
      client = authenticationApi.client
    ).passwordChangeLink(token)
  } catch (ce: ClientException) {
    Logger.logError(ce)
    CoroutineScope(Dispatchers.Main).launch { passwordChangeLinkClientError(emitter, ce) }
    null
  } catch (se: ServerException) {
    Logger.logError(se)
    CoroutineScope(Dispatchers.Main).launch { passwordChangeLinkServerError(emitter, se) }
    null
  } catch (e: Exception) {
    Logger.logError(e)
    CoroutineScope(Dispatchers.Main).launch { passwordChangeLinkUnknownError(emitter, e) }
    null
  }
  response?.let {
    CoroutineScope(Dispatchers.Main).launch { passwordChangeLinkSuccess(emitter, it) }
  }
}
