/*
 * Single-method callback; as a fun interface, it can be written as a lambda.
 */
package ui

fun interface Callback {
    fun execute()
}
