/*
 * Fetches MfaSettings for a token with a synchronous AuthenticationApi call, built from the
 * endpoint service's base URL and shared client, and hands the outcome to an Rx emitter on the
 * main dispatcher. Each failure is logged first, and client and server exceptions are converted
 * through ApiError.from, while other exceptions pass through unchanged.
 */
package auth.player

import config.EndpointConfig
import error.ApiError
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import nl.jalsatra.android.core.openapi.player.apis.AuthenticationApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.MfaSettings

fun mfaSettingsFetch(
  authenticationApi: RxAuthenticationApi,
  token: String,
  emitter: SingleEmitter<MfaSettings>,
) {
  // Every catch branch yields null, so an error path never also reaches onSuccess below.
  val response = try {
    AuthenticationApi(
      basePath = EndpointConfig.getPlayerBasePath(authenticationApi.endpointService.baseUrl()),
      client = authenticationApi.client
    ).mfaSettings(token)
  } catch (ce: ClientException) {
    Logger.logError(ce)
    CoroutineScope(Dispatchers.Main).launch { emitter.onError(ApiError.from(ce)) }
    null
  } catch (se: ServerException) {
    Logger.logError(se)
    CoroutineScope(Dispatchers.Main).launch { emitter.onError(ApiError.from(se)) }
    null
  } catch (e: Exception) {
    Logger.logError(e)
    CoroutineScope(Dispatchers.Main).launch { emitter.onError(e) }
    null
  }
  response?.let {
    CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(it) }
  }
}
