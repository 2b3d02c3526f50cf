/*
 * Builds a new vertical gradient on each call, from y 0 to the view's current height, between the
 * view's start and end colors. It should be called after layout, when the height is known. REPEAT
 * tiles the gradient below that height.
 */
package ui

import android.graphics.LinearGradient
import android.graphics.Shader
import nl.jalsatra.android.core.widget.EJPDiagonalHeaderView

class HeaderGradientProvider(val view: EJPDiagonalHeaderView) : Function0<LinearGradient> {
    override fun invoke(): LinearGradient {
        return LinearGradient(
            /*x0 =*/ 0f,
            /*y0 =*/ 0f,
            /*x1 =*/ 0f,
            /*y1 =*/ view.height.toFloat(),
            /*color0 =*/ EJPDiagonalHeaderView.getGradientStartColor(view),
            /*color1 =*/ EJPDiagonalHeaderView.getGradientEndColor(view),
            /*tile =*/ Shader.TileMode.REPEAT)
    }
}
