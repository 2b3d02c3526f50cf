/*
 * Static helpers that read typed parcelable extras and saved state from intents and bundles under
 * fixed keys, plus a factory for a line-break configuration builder.
 */
package androidx.activity;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

import nl.jalsatra.android.core.api.productorder.ProductOrder;
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview;
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrder;

public final class n_2 {
    public static LineBreakConfig.Builder b() {
        return new LineBreakConfig.Builder();
    }

    /**
     * The Class-typed getParcelableExtra overload needs API 33 and returns null when the key is
     * absent or holds a value of another type.
     */
    public static Object d(final Intent intent) {
        return intent.getParcelableExtra("order", ProductOrder.class);
    }

    public static Object e(final Bundle bundle) {
        return bundle.getParcelable("LAYOUT_MANAGER_SAVED_INSTANCE_STATE_KEY", Parcelable.class);
    }

    /**
     * Returns null when all_tickets is missing; the element type is checked against
     * TicketOverview.
     */
    public static ArrayList f(final Bundle bundle) {
        return bundle.getParcelableArrayList("all_tickets", TicketOverview.class);
    }

    public static Object h(final Bundle bundle) {
        return bundle.getParcelable("order", SubscriptionOrder.class);
    }
}
