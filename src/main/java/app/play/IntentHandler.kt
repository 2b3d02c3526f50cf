/*
 * Contract for objects that take an Android Intent and act on it.
 */
package app.play

import android.content.Intent

public interface IntentHandler {
    fun handle(intent: Intent)
}
