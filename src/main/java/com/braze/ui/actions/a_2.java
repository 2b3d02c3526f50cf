/*
 * Static helpers that wrap Android calls available only on newer platform levels: an SDK extension
 * version lookup, an application-info flag set, and type-checked reads of a serializable and of
 * parcelables from a Bundle or Intent under fixed keys.
 */
package com.braze.ui.actions;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.ext.SdkExtensions;

import java.io.Serializable;

import nl.jalsatra.android.core.api.cms.homepage.HomePageExplanation;
import nl.jalsatra.android.product.ProductOrderOverview;

import org.threeten.bp.ZonedDateTime;

public final class a_2 {
    public static int a() {
        return SdkExtensions.getExtensionVersion(1_000_000);
    }

    public static PackageManager.ApplicationInfoFlags b() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static Serializable d(Bundle source) {
        // The typed overload returns null when the key is missing or the stored value is not a
        // ZonedDateTime.
        Serializable value = source.getSerializable("sales_closed_date_string", ZonedDateTime.class);
        return value;
    }

    public static Object e(Intent source) {
        Object value = source.getParcelableExtra("product_order_overview",
                ProductOrderOverview.class);
        return value;
    }

    public static Object f(Bundle source) {
        Object value = source.getParcelable("super-state", Parcelable.class);
        return value;
    }

    public static Object h(Bundle source) {
        Object value = source.getParcelable("home_page_explanation", HomePageExplanation.class);
        return value;
    }
}
