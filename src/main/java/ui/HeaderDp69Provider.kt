/*
 * Converts 69 dp to whole pixels with the view's display metrics, truncating; at density 3, this
 * gives 207.
 */
package ui

import android.util.TypedValue
import nl.jalsatra.android.core.widget.EJPDiagonalHeaderView

class HeaderDp69Provider(val view: EJPDiagonalHeaderView) : Function0<Int> {
    override fun invoke(): Int {
        val displayMetrics = view.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 69F, displayMetrics).toInt()
    }
}
