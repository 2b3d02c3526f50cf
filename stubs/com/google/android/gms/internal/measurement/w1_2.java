// Part of the Firebase Analytics stand-in (see com/google/firebase/analytics/FirebaseAnalytics.java):
// the operation that sets a user property (null value removes it).
package com.google.android.gms.internal.measurement;

import com.google.firebase.analytics.AnalyticsStore;

public final class w1_2 implements Runnable {
    private final AnalyticsStore store;
    private final String name;
    private final String value;

    public w1_2(AnalyticsStore store, String origin, String name, String value, boolean fromApp) {
        this.store = store;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        if (value == null) {
            store.userProperties.remove(name);
        } else {
            store.userProperties.put(name, value);
        }
    }
}
