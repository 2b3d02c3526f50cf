package nl.jalsatra.android.core.hint.spotlight

import app.tracking.AnalyticsTracker
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

/**
 * The model of a spotlight hint over a screen: it reports the hint's screen and clicks.
 */
class SpotlightViewModel(analyticsService: AnalyticsTracker) : TrackingViewModel(analyticsService, 0)
