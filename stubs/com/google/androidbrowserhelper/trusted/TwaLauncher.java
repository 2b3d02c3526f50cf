// Stand-in for androidbrowserhelper's TwaLauncher (not served here; the sign-in SDK's web login names
// it): a Trusted Web Activity page opens the way its Custom Tabs fallback opens it.
package com.google.androidbrowserhelper.trusted;

import android.content.Context;
import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;
import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy;

public class TwaLauncher {
    public interface FallbackStrategy {
        void launch(Context context, TrustedWebActivityIntentBuilder builder, String providerPackage, Runnable launchCompletedCallback);
    }

    /** Opens the page in a Custom Tab of the browser. */
    public static final FallbackStrategy CCT_FALLBACK_STRATEGY = (context, builder, providerPackage, done) -> {
        CustomTabsIntent tab = builder.buildCustomTabsIntent();
        if (providerPackage != null) tab.intent.setPackage(providerPackage);
        tab.launchUrl(context, builder.getUri());
        if (done != null) done.run();
    };

    private final Context context;

    public TwaLauncher(Context context) {
        this.context = context;
    }

    public void launch(TrustedWebActivityIntentBuilder builder, CustomTabsCallback callback, SplashScreenStrategy splashScreenStrategy,
                       Runnable completionCallback, FallbackStrategy fallbackStrategy) {
        fallbackStrategy.launch(context, builder, null, completionCallback);
    }

    public void destroy() {
    }
}
