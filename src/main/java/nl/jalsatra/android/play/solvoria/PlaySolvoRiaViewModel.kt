/*
 * Adds nothing to TrackingViewModel; it only forwards the analytics tracker and 0.
 */
package nl.jalsatra.android.play.solvoria

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.tracking.AnalyticsTracker

class PlaySolvoRiaViewModel(analyticsService: AnalyticsTracker) : TrackingViewModel(analyticsService, 0)
