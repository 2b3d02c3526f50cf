/*
 * Fails the login emitter with a session Error that carries no message.
 */
package auth.player

import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import session.SessionException

fun loginUnknownErrorEmitter(emitter: SingleEmitter<MobileLoginResponse>) {
  emitter.onError(SessionException.Error())
}
