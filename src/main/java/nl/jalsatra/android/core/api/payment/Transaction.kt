package nl.jalsatra.android.core.api.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A wallet deposit sent to the payment provider: its id, the amount in cents and the page where
 * the player pays it.
 */
@Parcelize
data class Transaction(val id: String, val amount: Int, val paymentUrl: String?) : Parcelable
