package app.analytics

import app.helpers.ApiHelpers
import app.tracking.AnalyticsTracker

/** The parameters of a tracked event. */
object EventParams {
    fun create(tracker: AnalyticsTracker, key: String, value: String) = ApiHelpers.createStringBundle(tracker, key, value)
}
