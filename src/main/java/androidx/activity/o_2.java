/*
 * Static helpers for newer platform APIs: zero-valued package query flags, typed reads of action
 * content and selected tickets, and registration of a back-invoked callback.
 */
package androidx.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

import android.window.OnBackInvokedCallback;

import nl.jalsatra.android.core.api.cms.ActionContent;
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview;

public final class o_2 {
    /**
     * A value of 0 sets no flags, so the query asks for no extra information.
     */
    public static PackageManager.ApplicationInfoFlags b() {
        return PackageManager.ApplicationInfoFlags.of(0L);
    }

    public static PackageManager.ComponentInfoFlags c() {
        return PackageManager.ComponentInfoFlags.of(0L);
    }

    /**
     * This returns null when key_action is missing or is not an ActionContent.
     */
    public static Object f(final Intent intent) {
        return intent.getParcelableExtra("key_action", ActionContent.class);
    }

    public static Object g(final Bundle bundle) {
        return bundle.getParcelable("key_action", ActionContent.class);
    }

    public static ArrayList h(final Bundle bundle) {
        return bundle.getParcelableArrayList("selected_tickets", TicketOverview.class);
    }

    public static void i() {}

    public static void k(final OnBackInvokedDispatcher onBackInvokedDispatcher, final OnBackInvokedCallback handler) {
        // Priority 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this handler gets back
        // events before callbacks registered at the default priority of 0.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, handler);
    }
}
