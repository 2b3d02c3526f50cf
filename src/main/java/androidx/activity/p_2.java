/*
 * Static helpers for newer platform APIs: construction of a BoringLayout with every option spelled
 * out, typed reads of order data from intents and bundles, and a lookup of activity info by
 * component.
 */
package androidx.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

import nl.jalsatra.android.core.api.productorder.ProductOrder;
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated;
import nl.jalsatra.android.play.SelectedNumberRow;

public final class p_2 {

    /**
     * The constructor overload that takes useFallbackLineSpacing needs API 33; every argument is
     * passed through unchanged and in the same order.
     */
    public static BoringLayout b(final CharSequence charSequence, final TextPaint textPaint, final int width, final Layout.Alignment alignment, final float spacingMultiplier, final float spacingAddition, final BoringLayout.Metrics metrics, final boolean includePadding, final TextUtils.TruncateAt truncateAt, final int ellipsizedWidth, final boolean useFallbackLineSpacing) {
        return new BoringLayout(charSequence, textPaint, width, alignment, spacingMultiplier, spacingAddition, metrics, includePadding, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static Object c(final Intent intent) {
        return intent.getParcelableExtra("first_ticket_values", SelectedNumberRow.class);
    }

    public static Object d(final Bundle bundle) {
        return bundle.getParcelable("order", ProductOrder.class);
    }

    /**
     * Only the exception matters here: NameNotFoundException reaches the caller when the component
     * does not exist, and the returned ActivityInfo is dropped.
     */
    public static void e(final PackageManager packageManager, final ComponentName componentName, final PackageManager.ComponentInfoFlags componentInfoFlags) throws PackageManager.NameNotFoundException {
        packageManager.getActivityInfo(componentName, componentInfoFlags);
    }

    /**
     * This returns null when key_order_created is absent or holds something other than a
     * ProductOrderCreated.
     */
    public static Object h(final Intent intent) {
        return intent.getParcelableExtra("key_order_created", ProductOrderCreated.class);
    }
}
