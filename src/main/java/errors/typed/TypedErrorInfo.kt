package errors.typed

import nl.delotto.eurojackpot.R

/** An error the app finds itself, without a server answer: its kind gives the texts. */
class TypedErrorInfo(val kind: ErrorKind) {
    enum class ErrorKind(val title: Int, val message: Int) {
        SimilarPassword(R.string.change_password_same_title, R.string.change_password_same_message)
    }
}
