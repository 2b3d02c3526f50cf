/*
 * Declares a single predicate that decides whether a given integer index passes.
 */
package app.play

interface IndexFilter {
    fun test(index: Int): Boolean
}
