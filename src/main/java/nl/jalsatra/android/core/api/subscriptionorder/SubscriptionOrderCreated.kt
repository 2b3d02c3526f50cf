/*
 * Wraps an EurojackpotSubscriptionChangeResponse so it can be passed as a Parcelable. Its parcel
 * form is exactly the response's own parcel form: writeToParcel delegates to the response, and the
 * nested creator rebuilds the response with the response's CREATOR.
 */
package nl.jalsatra.android.core.api.subscriptionorder

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.openapi.subscription.models.EurojackpotSubscriptionChangeResponse

data class SubscriptionOrderCreated(
    val response: EurojackpotSubscriptionChangeResponse
) : Parcelable {

    class SubscriptionOrderCreatedCreator : Parcelable.Creator<SubscriptionOrderCreated> {
        override fun createFromParcel(parcel: Parcel): SubscriptionOrderCreated {
            return SubscriptionOrderCreated(EurojackpotSubscriptionChangeResponse.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SubscriptionOrderCreated?> = arrayOfNulls(size)
    }

    /**
     * Two instances are equal only when their responses are equal, and hashCode hashes that same
     * response, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SubscriptionOrderCreated
        if (response != other.response) return false
        return true
    }

    override fun hashCode(): Int = response.hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.response.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionOrderCreated> = SubscriptionOrderCreatedCreator()
    }
}
