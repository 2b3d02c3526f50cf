/*
 * Item decoration that reserves space below each RecyclerView item except the last one and paints
 * the divider drawable into that space. getItemOffsets makes the gap and onDraw fills it, and both
 * use the divider's intrinsic height. Both skip the item whose adapter position is itemCount - 1.
 */
package ui

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(val divider: Drawable) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // With itemCount 5, positions 0 to 3 each get a bottom offset equal to the divider height,
        // and position 4 gets none.
        if (position == state.itemCount - 1) {
            outRect.setEmpty() // Do not add offset (divider) to the last item
        } else {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        c.save()
        val left = parent.paddingLeft
        // The divider spans the width inside the parent's horizontal padding.
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Drawn just below the child's bottom margin, which fills the gap getItemOffsets
            // reserved.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
        c.restore()
    }
}
