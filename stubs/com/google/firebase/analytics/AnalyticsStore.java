// Part of the Firebase Analytics stand-in (see FirebaseAnalytics.java): the events and user
// properties that the app logged, kept in memory for the run.
package com.google.firebase.analytics;

import android.os.Bundle;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AnalyticsStore {
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    public final List<Event> events = new CopyOnWriteArrayList<>();
    public final Map<String, String> userProperties = new ConcurrentHashMap<>();

    /** Logs an event (origin, name, params, and the SDK's delivery options). */
    public void c(String origin, String name, Bundle params, boolean fromApp, boolean checkParams, Long timestamp) {
        events.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
    }

    /** Runs a store operation, e.g. setting a user property. */
    public void d(Runnable operation) {
        operation.run();
    }
}
