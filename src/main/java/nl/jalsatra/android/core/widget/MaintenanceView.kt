package nl.jalsatra.android.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds the maintenance notice (view_maintenance, bound by its own binding) over a screen whose
 * feature is switched off. Being clickable, it takes the touches meant for the screen below.
 */
class MaintenanceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        isClickable = true
    }
}
