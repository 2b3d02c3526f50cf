/*
 * Turns a server exception into a ResetPasswordError on a completable emitter. The response body
 * is included as text only when the response is a ServerError; otherwise the error is built
 * without arguments.
 */
package auth.player

import app.tracking.SessionService
import io.reactivex.CompletableEmitter
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException

internal fun resetPasswordServerErrorCoroutine(emitter: CompletableEmitter, e: ServerException) {
  val response = e.response

  when (response) {
    is ServerError -> {
      emitter.onError(SessionService.ResetPasswordError("${response.body}"))
    }
    else -> {
      emitter.onError(SessionService.ResetPasswordError())
    }
  }
}
