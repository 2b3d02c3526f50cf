/*
 * Completes the given completable emitter, ending the operation without error.
 */
package auth.player

import io.reactivex.CompletableEmitter

internal fun resetPasswordCompleteCoroutine(emitter: CompletableEmitter) {
  emitter.onComplete()
}
