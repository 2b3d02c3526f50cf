// Stand-in for Firebase Analytics (com.google.firebase.analytics), which is not served here. It
// keeps the logged events and user properties in memory (AnalyticsStore) and sends nothing.
// Members carry the names the app calls (a = the store).
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    public final AnalyticsStore a = new AnalyticsStore();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }
}
