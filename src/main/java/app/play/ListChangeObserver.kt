/*
 * Observer callback that refreshes the owner on every list change, whatever its contents.
 */
package app.play

class ListChangeObserver(private val owner: NumberPlayBaseViewModel) : (List<*>?) -> Unit {
    override fun invoke(list: List<*>?) {
        owner.refresh()
    }
}
