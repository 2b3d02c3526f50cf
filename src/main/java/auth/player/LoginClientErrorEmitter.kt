/*
 * Reports a failed login request's client error to the emitter as a session error.
 */
package auth.player

import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import session.SessionException

fun loginClientErrorEmitter(
  emitter: SingleEmitter<MobileLoginResponse>,
  e: ClientException,
) {
  (e.response as? ClientError<*>).let {
    if (it != null) {
      // Status 409 becomes Conflict, others become Error, both with the body as text.
      if (it.statusCode == 409) {
        emitter.onError(SessionException.Conflict("${it.body}", 0))
      } else {
        emitter.onError(SessionException.Error("${it.body}"))
      }
    } else {
      // Non-ClientError responses get a bare Error.
      emitter.onError(SessionException.Error())
    }
  }
}
