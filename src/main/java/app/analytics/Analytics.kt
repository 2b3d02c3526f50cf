package app.analytics

import android.content.Context
import android.os.Bundle

import com.google.android.gms.internal.measurement.w1_2
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Module that handles the analytics of the app.
 *
 * @param context The context to use.
 *
 */
class Analytics(context: Context) {

    /**
     * getInstance returns one shared instance, so several Analytics objects all log through the
     * same FirebaseAnalytics.
     */
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * @param name The name of the event.
     * @param bundleProvider Lambda supplying the bundle with parameters to log.
     */
    fun logEvent(name: String, bundleProvider: () -> Bundle) {
        // The provider runs once per call, so parameters are built only when an event is actually
        // logged.
        val bundle = bundleProvider()
        firebaseAnalytics.a.c(null, name, bundle, false, true, null)
    }

    fun track(name: String, bundleProvider: () -> Bundle?) = logEvent(name) { bundleProvider() ?: Bundle() }

    fun setUserProperty(name: String, value: String) {
        firebaseAnalytics.run {
            a.d(w1_2(a, null, name, value, false))
        }
    }
}
