/*
 * Reports a failed login request's server error to the emitter as a session error.
 */
package auth.player

import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import session.SessionException

fun loginServerErrorEmitter(
  emitter: SingleEmitter<MobileLoginResponse>,
  e: ServerException,
) {
  (e.response as? ServerError<*>).let {
    if (it != null) {
      // Status 409 becomes Conflict, others become Error, both with the body as text.
      if (it.statusCode == 409) {
        emitter.onError(SessionException.Conflict("${it.body}", 0))
      } else {
        emitter.onError(SessionException.Error("${it.body}"))
      }
    } else {
      // Non-ServerError responses get a bare Error.
      emitter.onError(SessionException.Error())
    }
  }
}
