/*
 * Picks a display unit for an elapsed value: the constructor stores the value divided by 100 as
 * hundredths, and toUnit checks that against falling thresholds to return one of four shared
 * ElapsedUnit singletons.
 */
package app.format

class ElapsedTime(value: Long) {

    val hundredths: Long = value / 100

    constructor() : this(0)


    /**
     * For example, value 500_000_000 gives hundredths 5_000_000, which is 0 after dividing by
     * 1_000_000_000 and 5 after dividing by 1_000_000, so Milliseconds; zero or negative values
     * fall through to Nanoseconds.
     */
    fun toUnit(): ElapsedUnit = when (hundredths / 1000_000_000) {
        in 1..Long.MAX_VALUE -> Seconds.instance
        else -> when (hundredths / 1_000_000) {
            in 1..Long.MAX_VALUE -> Milliseconds.instance
            else -> when (hundredths / 1_000) {
                in 1..Long.MAX_VALUE -> Microseconds.instance
                else -> Nanoseconds.instance
            }
        }
    }

    sealed class ElapsedUnit(val factor: Long)
    class Nanoseconds : ElapsedUnit(1) {
        companion object {
            val instance = Nanoseconds()
        }
    }

    class Microseconds : ElapsedUnit(1_000) {
        companion object {
            val instance = Microseconds()
        }
    }

    class Milliseconds : ElapsedUnit(1_000_000) {
        companion object {
            val instance = Milliseconds()
        }
    }

    class Seconds : ElapsedUnit(1_000_000_000) {
        companion object {
            val instance = Seconds()
        }
    }
}
