// Stand-in for the Mopinion web feedback SDK (not served): the members the app calls, under the
// shrunken names the app uses. c() opens a plain feedback form in the activity; what is sent is
// kept in sent() for the run.
package com.mopinion.mopinionsdkweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Mopinion {
    private static final List<Map<String, String>> SENT = new ArrayList<>();

    private final Activity activity;
    private final String key;
    private final Map<String, String> data = new LinkedHashMap<>();
    /** The event (form trigger) to open. */
    public String i;
    /** Open the form even when it was shown before. */
    public boolean u;
    /** Show the form as a dialog. */
    public boolean v;

    public Mopinion(Activity activity, String key, boolean log) {
        this.activity = activity;
        this.key = key;
    }

    /** Adds meta data that is sent with the feedback. */
    public void a(String name, String value) {
        data.put(name, value);
    }

    /** Opens the feedback form of event i. */
    public void c() {
        final EditText input = new EditText(activity);
        new AlertDialog.Builder(activity)
                .setTitle("Feedback")
                .setView(input)
                .setPositiveButton("Verstuur", (dialog, which) -> {
                    Map<String, String> feedback = new LinkedHashMap<>(data);
                    feedback.put("key", key);
                    feedback.put("event", i);
                    feedback.put("feedback", input.getText().toString());
                    synchronized (SENT) {
                        SENT.add(feedback);
                    }
                })
                .setNegativeButton("Annuleren", null)
                .show();
    }

    /** The feedback sent in this run. */
    public static List<Map<String, String>> sent() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }
}
