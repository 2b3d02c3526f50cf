package drawresult.ui

import org.threeten.bp.OffsetDateTime
import java.util.Comparator

/**
 * [Comparator] for comparing two OffsetDateTimes in descending order
 */
class OffsetDateTimeComparator<T : Any> : Comparator<T> {

    /**
     * Swapped arguments give newest first. Nulls sort last, and non-OffsetDateTime elements throw.
     */
    override fun compare(o1: T?, o2: T?): Int = compareValues(o2 as OffsetDateTime?, o1 as OffsetDateTime?)

}
