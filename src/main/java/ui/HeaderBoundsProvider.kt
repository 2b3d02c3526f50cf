/*
 * Returns a rectangle 100 pixels wider than the view on each side, with height equal to the header
 * height; for width 1080, it runs from -100 to 1180.
 */
package ui

import android.graphics.RectF
import nl.jalsatra.android.core.widget.EJPDiagonalHeaderView

class HeaderBoundsProvider(val view: EJPDiagonalHeaderView) : Function0<RectF> {
    override fun invoke(): RectF {
        return RectF(
            /*left =*/ -100F,
            /*top =*/ 0F,
            /*right =*/ view.width.toFloat() + 100F,
            /*bottom =*/ EJPDiagonalHeaderView.getHeaderHeight(view)
        )
    }
}
