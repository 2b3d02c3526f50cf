/*
 * A sealed set of range kinds with an optional series id, start time and end time; only FullRange
 * sets an end time.
 */
package schedule.window

import org.threeten.bp.OffsetDateTime

sealed class TimedRange(
    val seriesId: Long?,
    val startTime: OffsetDateTime?,
    val endTime: OffsetDateTime?,
) {
    /**
     * Every single-time subclass stores its time as startTime and leaves endTime null, whatever
     * its name.
     */
    class OpenStartRange(time: OffsetDateTime?, seriesId: Long?) :
        TimedRange(seriesId, time, null)

    class OpenEndRange(time: OffsetDateTime?, seriesId: Long?) : TimedRange(seriesId, time, null)
    class StartOnlyRange(time: OffsetDateTime?, seriesId: Long?) :
        TimedRange(seriesId, time, null)

    /**
     * Unlike the other subclasses, FullRange takes seriesId first, then the start and end times.
     */
    class FullRange(seriesId: Long?, time: OffsetDateTime?, time2: OffsetDateTime?) : TimedRange(
        seriesId, time, time2
    )

    class EndOnlyRange(time: OffsetDateTime?, seriesId: Long?) : TimedRange(seriesId, time, null)

    class PointRangeA(time: OffsetDateTime?, seriesId: Long?) : TimedRange(seriesId, time, null)
    class PointRangeB(time: OffsetDateTime?, seriesId: Long?) : TimedRange(seriesId, time, null)

}
