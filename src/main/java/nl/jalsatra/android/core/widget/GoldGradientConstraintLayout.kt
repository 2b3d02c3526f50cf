package nl.jalsatra.android.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ui.GoldGradientDrawable

/**
 * A card with the gold gradient background of the quick-buy buttons and banners.
 */
class GoldGradientConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    init {
        background = GoldGradientDrawable(context, 8 * resources.displayMetrics.density)
    }
}
