package nl.jalsatra.android.tickets.overview

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A horizontal draw carousel: scrolling moves the chosen item to the middle, and the item that
 * ends up in the middle is reported to [itemSelectListener].
 */
class CarouselLayoutManager : LinearLayoutManager(null, HORIZONTAL, false) {

    fun interface ItemSelectListener {
        fun onItemSelected(position: Int)
    }

    var itemSelectListener: ItemSelectListener? = null

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2

            override fun onStop() {
                super.onStop()
                itemSelectListener?.onItemSelected(targetPosition)
            }
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) centerChild()?.let { itemSelectListener?.onItemSelected(getPosition(it)) }
    }

    private fun centerChild(): View? {
        val center = width / 2
        return (0 until childCount).mapNotNull { getChildAt(it) }
            .minByOrNull { abs((getDecoratedLeft(it) + getDecoratedRight(it)) / 2 - center) }
    }
}

