package nl.jalsatra.android.core

/**
 * What FragmentWrapperActivity shows; callers that pass a number use its position from 1
 * (1 = NORMAL).
 */
enum class LoginType { NORMAL, LOGIN, CHANGE_PIN, FORM_PIN, CHANGE_PASS_AUTH0, CHANGE_PASS;

    companion object {
        fun of(type: Int): LoginType = values()[type - 1]
    }
}
