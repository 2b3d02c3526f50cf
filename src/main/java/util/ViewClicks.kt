package util

import android.view.View
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel

/** A click listener whose clicks go through the view model's click tracking. */
fun View.setTrackedClickListener(listener: () -> Unit, viewModel: BaseTrackingViewModel) =
    app.extensions.setTrackedClickListener(this, listener, viewModel)
