/*
 * Places the logo rectangle at the start and top spacing with the logo's size. Start 16, top 24,
 * width 120 and height 40 give left 16, top 24, right 136 and bottom 64.
 */
package ui

import android.graphics.RectF
import nl.jalsatra.android.core.widget.EJPDiagonalHeaderView

class HeaderLogoRectProvider(val view: EJPDiagonalHeaderView) : Function0<RectF> {
    override fun invoke(): RectF {
        return RectF(
            /*left =*/ EJPDiagonalHeaderView.getLogoStartSpacing(view),
            /*top =*/ EJPDiagonalHeaderView.getLogoTopSpacing(view),
            /*right =*/ EJPDiagonalHeaderView.getLogoStartSpacing(view) + EJPDiagonalHeaderView.getLogoWidth(view),
            /*bottom =*/ EJPDiagonalHeaderView.getLogoTopSpacing(view) + EJPDiagonalHeaderView.getLogoHeight(view)
        )
    }
}
