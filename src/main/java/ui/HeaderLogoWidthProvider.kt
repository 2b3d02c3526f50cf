/*
 * Reads the logo width dimension in pixels and truncates it to an integer, so 120.6 becomes 120.
 */
package ui

import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.widget.EJPDiagonalHeaderView

class HeaderLogoWidthProvider(val view: EJPDiagonalHeaderView) : Function0<Int> {
    override fun invoke(): Int {
        return view.resources.getDimension(R.dimen.header_logo_width).toInt()
    }
}
