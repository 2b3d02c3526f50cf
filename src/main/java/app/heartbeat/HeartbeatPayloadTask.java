/*
 * Runs one of two jobs on a worker thread, chosen by type. Type 0 drains a HeartbeatController's
 * store into a gzip-compressed, Base64-encoded JSON string. Any other type asks a LogEvent for its
 * user-agent string. The target is cast to the class the chosen type expects, so a mismatched pair
 * fails with a ClassCastException when call runs.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import events.LogEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatPayloadTask implements Callable {
    public final int type;
    public final Object target;

    public HeartbeatPayloadTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws JSONException, IOException {
        switch (this.type) {
            case 0:
                HeartbeatController heartbeatController = (HeartbeatController) this.target;
                // Holding the controller's monitor keeps registerHeartbeat from touching the store
                // between copying the entries out and clearing it, so nothing registered in
                // between is cleared unreported.
                synchronized (heartbeatController) {
                    HeartbeatStore heartbeatStore = heartbeatController.heartbeatsProvider.get();
                    ArrayList<HeartbeatEntry> entries = heartbeatStore.getHeartbeats();
                    // The store is emptied as soon as its entries are copied out, so a later call
                    // reports only heartbeats registered after this one.
                    heartbeatStore.clear();
                    JSONArray array = new JSONArray();
                    for (int i = 0; i < entries.size(); i++) {
                        HeartbeatEntry entry = entries.get(i);
                        JSONObject entryJson = new JSONObject();
                        entryJson.put("agent", entry.getAgent());
                        entryJson.put("dates", new JSONArray(entry.getDates()));
                        array.put(entryJson);
                    }
                    // An empty store still yields a payload, with an empty heartbeats array; one
                    // entry gives a shape such as
                    // {"heartbeats":[{"agent":…,"dates":[…]}],"version":"2"}.
                    JSONObject payload = new JSONObject();
                    payload.put("heartbeats", array);
                    payload.put("version", "2");
                    String jsonText = payload.toString();
                    // The streams are layered so that the UTF-8 JSON bytes are gzipped, the gzip
                    // output is Base64-encoded as it is written, and the text lands in this
                    // in-memory buffer.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                    try {
                        GZIPOutputStream gzipStream = new GZIPOutputStream(base64OutputStream);
                        try {
                            gzipStream.write(jsonText.getBytes("UTF-8"));
                        } catch (Throwable t) {
                            // If writing fails, the gzip stream is still closed, and any close
                            // failure is attached to the original exception as suppressed before
                            // it is rethrown; the outer catch does the same for the Base64 stream.
                            try {
                                gzipStream.close();
                            } catch (Throwable suppressed) {
                                t.addSuppressed(suppressed);
                            }
                            throw t;
                        }
                        // Closing the gzip stream writes its trailer into the Base64 stream, so it
                        // must happen before the Base64 stream closes.
                        gzipStream.close();
                    } catch (Throwable t) {
                        try {
                            base64OutputStream.close();
                        } catch (Throwable suppressed) {
                            t.addSuppressed(suppressed);
                        }
                        throw t;
                    }
                    // Closing the Base64 stream flushes its last encoded characters, so the buffer
                    // is read only after both closes; reading it earlier would give a truncated
                    // string.
                    base64OutputStream.close();
                    return byteArrayOutputStream.toString("UTF-8");
                }
            default:
                // Any type other than 0 asks the LogEvent for its user agent under a fixed tag;
                // the branch above never falls through here, because it always returns or throws.
                return ((LogEvent) this.target).getUserAgent("firebase");
        }
    }
}
