package nl.jalsatra.android.video

import app.tracking.AnalyticsTracker
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

/**
 * The model of a played video (the game explanation): it reports starts and stops (trackVideo).
 */
class VideoViewModel(analyticsService: AnalyticsTracker) : TrackingViewModel(analyticsService, 0)
