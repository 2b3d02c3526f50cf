/*
 * Observer callback that ignores the new index and refreshes the owner.
 */
package app.play

class IndexChangeObserver(private val owner: NumberPlayBaseViewModel) : (Int?) -> Unit {
    override fun invoke(t: Int?) {
        owner.refresh()
    }
}
