package schedule

/**
 * The day when the draw takes place
 */
enum class DrawDay {
    /** The each draw takes places on both days of a week (Tuesday and Friday) */
    Both,
    /** The each draw takes places on Tuesday of a week */
    Tuesday,
    /** The each draw takes places on Friday of a week */
    Friday
}
