package errortype

/** Where a typed error comes from. */
object ErrorSource {
    enum class Type { Network, Server, Client, Unknown }
}
