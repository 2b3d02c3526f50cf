/*
 * Maps every tick to u0 of the epoch seconds given at construction.
 */
package app.home

class EpochSecondsMapper(private val epochSeconds: Long) : (Long) -> Long {
    override fun invoke(ticks: Long): Long {
        return androidx.activity.s_2.u0(epochSeconds)
    }
}
