package nl.jalsatra.android.user.changedcredentials

import app.tracking.AnalyticsTracker
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel

/** The notice that the account's password changed since this device stored it. */
class ChangedCredentialsViewModel(analyticsTracker: AnalyticsTracker) : BaseTrackingViewModel(analyticsTracker, 0)
