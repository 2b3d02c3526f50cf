package errortype

/** Where a typed error comes from, as the error screens name it. */
object ErrorOrigin {
    enum class Type { Network, Server, Client, Unknown }
}
