package androidx.activity;

import org.threeten.bp.OffsetDateTime;

import app.format.FormatUtils;

/**
 * The app's own time helpers that the shrinker placed under this name.
 */
public final class s_2 {
    /**
     * Seconds from now until the given epoch second; negative once it has passed.
     */
    public static long u0(long epochSeconds) {
        return epochSeconds - System.currentTimeMillis() / 1000L;
    }

    /**
     * A draw date as shown after "Trekking", e.g. "vrijdag 12 januari"; empty without a date.
     */
    public static String V0(OffsetDateTime dateTime) {
        return dateTime == null ? "" : FormatUtils.INSTANCE.getWeekdayDayMonthFormat().format(dateTime);
    }
}
