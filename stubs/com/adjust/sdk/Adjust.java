// Stand-in for the Adjust attribution SDK (com.adjust.sdk), which is not served here: it keeps the
// config, the tracked events and the opened links in memory and sends nothing anywhere.
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Adjust {
    private static volatile AdjustConfig config;
    public static final List<AdjustEvent> trackedEvents = new CopyOnWriteArrayList<>();
    public static final List<Uri> openedUrls = new CopyOnWriteArrayList<>();

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    /** Events are kept only once the SDK is set up, as the SDK drops them before that. */
    public static void trackEvent(AdjustEvent event) {
        if (config != null) {
            trackedEvents.add(event);
        }
    }

    public static void appWillOpenUrl(Uri url, Context context) {
        if (url != null) {
            openedUrls.add(url);
        }
    }
}
