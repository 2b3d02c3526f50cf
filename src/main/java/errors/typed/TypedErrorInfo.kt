package errors.typed

import nl.delotto.eurojackpot.R

/** An error the app finds itself, without a server answer: its kind gives the texts. */
class TypedErrorInfo(val kind: ErrorKind) {
    /** A failure that carries its own kind, e.g. a barcode that is no ticket. */
    interface Known {
        val errorKind: ErrorKind
    }

    enum class ErrorKind(val title: Int, val message: Int) {
        SimilarPassword(R.string.change_password_same_title, R.string.change_password_same_message),
        UnknownBarcode(R.string.scan_unknown_barcode_title, R.string.scan_unknown_barcode_message),
        InvalidBarcode(R.string.scan_invalid_barcode_title, R.string.scan_invalid_barcode_message)
    }
}
