// Stand-in for the ML Kit barcode library's internal helper class under this shrunken name (ML Kit is
// not served here): t = checkState, and S, the locale wrapper that the shrinker merged into it
// (BaseBindingActivity: the activities run in the app's fixed locale).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public final class j1_2 {
    private j1_2() {
    }

    /** Sets locale on context's resources and returns a context that uses it. */
    public static Context S(Context context, Locale locale) {
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        return context.createConfigurationContext(config);
    }

    public static void t(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
