package androidx.activity;

import org.threeten.bp.OffsetDateTime;

import app.format.FormatUtils;
import nl.jalsatra.android.core.openapi.player.models.WalletBalances;

/**
 * The app's own time helpers that the shrinker placed under this name.
 */
public final class s_2 {
    /**
     * Seconds from now until the given epoch second; negative once it has passed.
     */
    /**
     * The balance that orders are paid from, in cents.
     */
    public static long Z(WalletBalances balances) {
        Long balance = balances.getBalance();
        return balance == null ? 0L : balance;
    }

    /**
     * The part of the balance that is not cash to collect, in cents.
     */
    public static long a0(WalletBalances balances) {
        Long cash = balances.getCashBalance();
        return Z(balances) - (cash == null ? 0L : cash);
    }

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
