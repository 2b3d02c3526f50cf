/*
 * Parcels a transaction record made of a required id, an optional transaction id, an optional
 * provider reference and its VerifyOption. The creator reads these fields in the order
 * writeToParcel writes them.
 */
package nl.jalsatra.android.core.api.verifyage

import android.os.Parcel
import android.os.Parcelable

data class Transaction(
    val id: String,
    val transactionId: String?,
    val providerReference: String?,
    val verifyOption: VerifyOption
) : Parcelable {

    class TransactionCreator : Parcelable.Creator<Transaction> {
        /**
         * id is read with a non-null assertion, so a null in that slot throws instead of producing
         * a Transaction.
         */
        override fun createFromParcel(parcel: Parcel): Transaction = Transaction(
            id = parcel.readString()!!,
            transactionId = parcel.readString(),
            providerReference = parcel.readString(),
            verifyOption = VerifyOption.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<Transaction?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(transactionId)
        dest.writeString(providerReference)
        // The option's two strings are written inline after the three strings above, so
        // VerifyOption's creator continues reading from the current parcel position.
        verifyOption.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transaction> = TransactionCreator()
    }
}
