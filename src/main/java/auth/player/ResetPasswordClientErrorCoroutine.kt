/*
 * Turns a client exception into a ResetPasswordError on a completable emitter. The response body
 * is included as text only when the response is a ClientError; otherwise the error is built
 * without arguments.
 */
package auth.player

import app.tracking.SessionService
import io.reactivex.CompletableEmitter
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException

internal fun resetPasswordClientErrorCoroutine(emitter: CompletableEmitter, e: ClientException) {
  val response = e.response

  when (response) {
    is ClientError -> {
      emitter.onError(SessionService.ResetPasswordError("${response.body}"))
    }
    else -> {
      emitter.onError(SessionService.ResetPasswordError())
    }
  }
}
