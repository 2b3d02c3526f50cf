/*
 * Callback taking one String; as a fun interface, lambdas can implement it.
 */
package app.listeners

fun interface StringCallback {
    fun accept(value: String)
}
