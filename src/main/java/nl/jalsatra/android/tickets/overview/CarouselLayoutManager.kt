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

    /** The position last scrolled to; it is reported once the carousel rests, until a drag. */
    private var target = RecyclerView.NO_POSITION

    // Items are a third of the width wide, so the first and the last item can come to the middle.
    override fun getPaddingLeft() = width / 3

    override fun getPaddingRight() = width / 3

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        target = position
        // Before the first layout there is nothing to scroll: the layout starts at the position.
        if (childCount == 0) {
            scrollToPosition(position)
            recyclerView.post { itemSelectListener?.onItemSelected(position) }
            return
        }
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) target = RecyclerView.NO_POSITION
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        if (target != RecyclerView.NO_POSITION) itemSelectListener?.onItemSelected(target)
        else centerChild()?.let { itemSelectListener?.onItemSelected(getPosition(it)) }
    }

    private fun centerChild(): View? {
        val center = width / 2
        return (0 until childCount).mapNotNull { getChildAt(it) }
            .minByOrNull { abs((getDecoratedLeft(it) + getDecoratedRight(it)) / 2 - center) }
    }
}

