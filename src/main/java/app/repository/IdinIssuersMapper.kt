/*
 * Turns an iDIN issuers response into verification options, with each issuer's description as the
 * name and its value as the key. Issuers lacking either are dropped, and a null list gives an
 * empty one.
 */
package app.repository

import nl.jalsatra.android.core.api.verifyage.VerifyOption
import nl.jalsatra.android.core.openapi.player.models.IdinIssuersResponse

object IdinIssuersMapper : (IdinIssuersResponse) -> List<VerifyOption> {

    override fun invoke(response: IdinIssuersResponse): List<VerifyOption> {
        return response.issuers?.mapNotNull {
            if (it.description != null && it.value != null) {
                VerifyOption(
                        name = it.description!!,
                        key = it.value!!
                )
            } else null
        }.orEmpty()
    }
}
