/*
 * Maps the PIN screen's 1-based type numbers to names and 0-based ordinals; for example, type 3 is
 * CHANGE_PIN with ordinal 2.
 */
package nl.jalsatra.android.user.pin

/** PinEntryFragment's type: 1 to 5, in the order of PinEntryViewModel.EntryMode. */
object PinEntryType {
    private val names = arrayOf("ENTER_NEW_PIN", "LOGIN_WITH_PIN", "CHANGE_PIN", "LOGIN_TO_ENABLE_FINGERPRINT", "LOGIN_TO_CHANGE_PASSWORD")

    fun name(type: Int): String = names[type - 1]

    fun valueOf(name: String): Int = names.indexOf(name).also { require(it >= 0) { "No PIN type $name" } } + 1

    fun ordinal(type: Int): Int = type - 1
}
