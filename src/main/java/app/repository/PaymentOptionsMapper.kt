/*
 * Builds the payment choices: one iDEAL option per issuer in the issuers response, followed by two
 * fixed credit card options.
 */
package app.repository

import nl.jalsatra.android.core.api.payment.PaymentOption
import nl.jalsatra.android.core.openapi.player.models.IdealIssuersResponse

object PaymentOptionsMapper : (IdealIssuersResponse) -> List<PaymentOption> {

    override fun invoke(response: IdealIssuersResponse): List<PaymentOption> {
        // Issuers missing a description or a value are skipped, and a null issuer list yields no
        // iDEAL entries, leaving only the two cards.
        val options = response.issuers?.mapNotNull {
            if (it.description != null && it.value != null) {
                PaymentOption(
                        name = it.description!!,
                        key = it.value!!,
                        type = PaymentOption.Type.IDEAL
                )
            } else null
        }.orEmpty().toMutableList()

        // Cards are appended after the issuers, so three issuers give five options with the cards
        // last.
        options += listOf(
                PaymentOption(
                        name = "VISA",
                        key = "VISA",
                        type = PaymentOption.Type.CREDITCARD,
                ),
                PaymentOption(
                        name = "Mastercard",
                        key = "MASTERCARD",
                        type = PaymentOption.Type.CREDITCARD,
                )
        )

        // Copied to a read-only list so that callers cannot change the mutable builder.
        return options.toList()
    }
}
