/*
 * Breaks a second count into clock parts once, in init, then formats them as zero-padded hours,
 * minutes and seconds or as the weekday the span ends on.
 */
package app.util.time

import java.util.concurrent.TimeUnit
import kotlin.math.abs

// Splits a duration in seconds (sign ignored) into its time parts.
class ElapsedTime(time: Long) {

    val seconds: Int
    val minutes: Int
    val hours: Int
    val hoursOfDay: Int
    val days: Int

    init {
        val currentTime = abs(time)
        // Example: 90061 seconds gives seconds 1, minutes 1, hours 25 (a total, not wrapped),
        // hoursOfDay 1 and days 1.
        this.seconds = TimeUnit.SECONDS.toSeconds(currentTime).toInt() % 60
        this.minutes = TimeUnit.SECONDS.toMinutes(currentTime).toInt() % 60
        this.hours = TimeUnit.SECONDS.toHours(currentTime).toInt()
        this.hoursOfDay = TimeUnit.SECONDS.toHours(currentTime).toInt() % 24
        this.days = TimeUnit.SECONDS.toDays(currentTime).toInt()
    }

    override fun toString(): String {
        // Each part prints as value/10 then value%10, so 7 shows as 07 and 125 hours as 125.
        return "%s%s : %s%s : %s%s".format(hours / 10, hours % 10, minutes / 10, minutes % 10, seconds / 10, seconds % 10)
    }

    companion object {
        /**
         * Same digits as toString but with no spaces around the colons, e.g. 01:02:03.
         */
        fun format2(time: ElapsedTime): String = StringBuilder().append("%s%s:%s%s:%s%s".format(time.hours / 10, time.hours % 10, time.minutes / 10, time.minutes % 10, time.seconds / 10, time.seconds % 10)).toString()

        /**
         * The weekday on which the time runs out, counted from now, e.g. "vrijdag".
         */
        fun drawTimeLabel(time: ElapsedTime): String =
            app.format.FormatUtils.weekdayFormat.format(
                org.threeten.bp.ZonedDateTime.now().plusSeconds(time.hours * 3600L + time.minutes * 60L + time.seconds)
            )
    }
}
