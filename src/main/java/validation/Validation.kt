package validation

import java.util.regex.Pattern

object Validation {
    /** A user name (3 to 50 letters, digits, '.', '_' or '-') or an e-mail address. */
    val usernamePattern: Pattern = Pattern.compile("^([A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}|[A-Za-z0-9._-]{3,50})$")
}
