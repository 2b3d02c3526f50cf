/*
 * Thin wrappers around Android APIs: typed Parcelable reads from Intents and Bundles under fixed
 * keys, an SDK extension version read, and a package info lookup. The Class-taking getters and
 * PackageInfoFlags exist only from API level 33, so callers must check the running level first.
 */
package androidx.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.ext.SdkExtensions;

import java.util.ArrayList;

import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrderCreated;
import nl.jalsatra.android.core.openapi.models.Draw;
import nl.jalsatra.android.core.openapi.models.Ticket;
import nl.jalsatra.android.explanation.data.Explanation;

public final class h_2 {
    public static int a() {
        return SdkExtensions.getExtensionVersion(30);
    }

    /**
     * Returns null when the key is absent.
     */
    public static Object d(Intent intent) {
        return intent.getParcelableExtra("key_subscription_created", SubscriptionOrderCreated.class);
    }

    public static Object e(Bundle bundle) {
        return bundle.getParcelable("explanation", Explanation.class);
    }

    public static ArrayList f(Intent intent) {
        return intent.getParcelableArrayListExtra("key_tickets", Ticket.class);
    }

    public static ArrayList g(Bundle bundle) {
        return bundle.getParcelableArrayList("draws", Draw.class);
    }

    /**
     * The PackageInfo result is discarded, so the call's only effect is a NameNotFoundException
     * when the package is not installed.
     */
    public static void h(PackageManager packageManager, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        packageManager.getPackageInfo("com.google.android.gsf", flags);
    }
}
