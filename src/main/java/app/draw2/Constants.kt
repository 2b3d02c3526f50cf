package app.draw2

object Constants {
    /** The message Home shows on start, by its index in the "info_message" extra. */
    enum class Message { TICKET_ADDED, APP_START }
}
