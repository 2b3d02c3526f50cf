/*
 * Callback taking an Intent; as a fun interface, lambdas can implement it.
 */
package app.listeners

import android.content.Intent

fun interface IntentCallback {
    fun accept(intent: Intent)
}
