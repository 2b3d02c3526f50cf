/*
 * Fails the completable emitter with a ResetPasswordError built without arguments.
 */
package auth.player

import app.tracking.SessionService
import io.reactivex.CompletableEmitter

internal fun resetPasswordUnknownErrorCoroutine(emitter: CompletableEmitter) {
  emitter.onError(SessionService.ResetPasswordError())
}
