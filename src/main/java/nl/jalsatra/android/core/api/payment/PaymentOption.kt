package nl.jalsatra.android.core.api.payment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holder of single payment option information
 *
 * @property name, the name of the payment option
 * @property key, the key of the payment option
 * @property type, supported types IDEAL or CREDITCARD
 */
data class PaymentOption(val name: String, val key: String, val type: Type) : Parcelable {
    @JsonClass(generateAdapter = false)
    enum class Type {
        /**
         * These names fix the JSON strings, so renaming a Kotlin constant does not change what the
         * API sends or receives.
         */
        @Json(name = "IDEAL")
        IDEAL,

        @Json(name = "CREDITCARD")
        CREDITCARD,
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is PaymentOption -> false
            name != other.name -> false
            key != other.key -> false
            type != other.type -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    /**
     * Write this instance to a parcel
     *
     * @param dest parcel to write into
     * @param flags additional write flags
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(key)
        // The enum is stored by its constant name. Type.valueOf throws IllegalArgumentException
        // for a name no constant has, so writer and reader must use the same set of constants.
        dest.writeString(type.name)
    }

    internal class PaymentOptionCreator : Parcelable.Creator<PaymentOption> {
        override fun createFromParcel(source: Parcel): PaymentOption {
            // Read in write order: name, key, type. The `!!` holds because all three are non-null
            // when written.
            return PaymentOption(source.readString()!!, source.readString()!!, Type.valueOf(source.readString()!!))
        }

        override fun newArray(size: Int): Array<PaymentOption?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOption> = PaymentOptionCreator()
    }
}
