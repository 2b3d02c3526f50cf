package nl.jalsatra.android.tickets.overview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The list of a draw carousel; it reports the draw that scrolling brings to the middle.
 */
class CarouselRecyclerview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    /** Needs a [CarouselLayoutManager] as layout manager. */
    fun setItemSelectListener(listener: CarouselLayoutManager.ItemSelectListener) {
        (layoutManager as CarouselLayoutManager).itemSelectListener = listener
    }
}
