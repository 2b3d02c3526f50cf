package lanremex

/**
 * Resets the animating flag.
 */
class ResetFlagRunnable(private val animator: PrizeDigitAnimator) : Runnable {
    /**
     * Posted with a 500 ms delay only for zero-amount results.
     */
    override fun run() {
        animator.isAnimating.value = false
    }
}
