/*
 * A sealed set of marker kinds, each holding one optional point in time tied to an optional series
 * id.
 */
package schedule.window

import org.threeten.bp.OffsetDateTime

sealed class TimedMarker(val seriesId: Long?, val markerTime: OffsetDateTime?) {
    /**
     * Each subclass takes the time first, but the base takes seriesId first, so the arguments are
     * swapped when passed up.
     */
    class StartMarker(time: OffsetDateTime?, seriesId: Long?) : TimedMarker(seriesId, time)
    class EndMarker(time: OffsetDateTime?, seriesId: Long?) : TimedMarker(seriesId, time)
    class ExpiryMarker(time: OffsetDateTime?, seriesId: Long?) : TimedMarker(seriesId, time)

    class ReminderMarker(time: OffsetDateTime?, seriesId: Long?) : TimedMarker(seriesId, time)

    class DeadlineMarker(time: OffsetDateTime?, seriesId: Long?) : TimedMarker(seriesId, time)
    class CheckpointMarker(time: OffsetDateTime?, seriesId: Long?) : TimedMarker(seriesId, time)


}
