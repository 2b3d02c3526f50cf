/*
 * Completes the login emitter successfully with the response, which must be non-null.
 */
package auth.player

import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse

fun loginSuccessEmitter(
  emitter: SingleEmitter<MobileLoginResponse>,
  result: MobileLoginResponse?,
) {
  emitter.onSuccess(result!!)
}
