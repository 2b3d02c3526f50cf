/*
 * Represents the global snapshot as a MutableSnapshot that cannot be applied or nested directly.
 * Its writes and its child snapshots all go through advanceGlobalSnapshot.
 */
package app.snapshot

internal class GlobalSnapshot(id: Int, invalid: SnapshotIdSet) :
    MutableSnapshot(
        id,
        invalid,
        null,
        // Combines the registered observers into one, if any.
        synchronized(lock) {
            /**
             * The observer list is copied under the lock, so later registrations do not change
             * this snapshot. With none it gets null, with one it gets that observer, and with
             * several it gets a lambda that calls each in turn.
             */
            val observers = if (applyObservers.isNotEmpty()) applyObservers.toMutableList() else null
            observers?.let {
                it.singleOrNull() ?: { state: Any -> observers.forEach { observer -> observer(state) } }
            }
        }
    ) {

    override fun dispose() {
        synchronized(lock) {
            // Setting id to -1 makes any repeated dispose do nothing, so the pinned id is released
            // only once.
            if (id >= 0) {
                releasePinned(id)
                id = -1
            }
        }
    }

    override fun checkNotNested(snapshot: Snapshot) = reportError()

    override fun checkReadable(snapshot: Snapshot) = reportError()

    override fun notifyWrites() {
        advanceGlobalSnapshot(advanceBlock)
    }

    override fun takeReadonlySnapshot(readObserver: ((Any) -> Unit)?): Snapshot =
        advanceGlobalSnapshot(BlockWrapper(ReadObserver(readObserver)))

    override fun advance() = error(
        "Cannot apply the global snapshot directly. " +
                "Call Snapshot.advanceGlobalSnapshot"
    )

    override fun takeMutableSnapshot(readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?): MutableSnapshot =
        advanceGlobalSnapshot(BlockWrapper(WriteObserver(readObserver, writeObserver))) as MutableSnapshot
}
