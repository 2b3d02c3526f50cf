// Stand-in for the Mopinion web feedback SDK (com.mopinion:mopinion-sdk-web, not served here), under the
// shrunken member names AccountFragment calls: instead of the hosted form it shows a local feedback
// form and keeps what was sent, with the attached data, in submitted (for the run).
package com.mopinion.mopinionsdkweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Mopinion {
    /** Sent feedback: the event, the attached data and the text typed. */
    public static final List<Map<String, String>> submitted = Collections.synchronizedList(new ArrayList<>());

    private final Activity activity;
    private final String key;
    private final Map<String, String> data = new LinkedHashMap<>();
    /** Event name of the form to show. */
    public String i;
    /** Force the form open, and close it after sending. */
    public boolean u;
    public boolean v;

    public Mopinion(Activity activity, String deploymentKey, boolean log) {
        this.activity = activity;
        this.key = deploymentKey;
    }

    /** data(key, value): attached to the feedback that is sent. */
    public void a(String name, String value) {
        data.put(name, value);
    }

    /** event(i): shows the form for the event. */
    public void c() {
        EditText input = new EditText(activity);
        new AlertDialog.Builder(activity).setTitle("Feedback").setView(input)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    Map<String, String> sent = new LinkedHashMap<>(data);
                    sent.put("event", i);
                    sent.put("key", key);
                    sent.put("feedback", input.getText().toString());
                    submitted.add(sent);
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
