package app.glide

/**
 * A function to finish the [ModalActivity] which can be passed to [setTrackedClickListener].
 */
class FinishActivityAction(val activity: ModalActivity) : () -> Unit {
    /**
     * Holds the activity for as long as this action is referenced.
     */
    override fun invoke() {
        activity.finish()
    }
}
