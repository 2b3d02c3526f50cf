/*
 * Reads the logo height dimension in pixels and truncates it to an integer, so 40.8 becomes 40.
 */
package ui

import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.widget.EJPDiagonalHeaderView

class HeaderLogoHeightProvider(val view: EJPDiagonalHeaderView) : Function0<Int> {
    override fun invoke(): Int {
        return view.resources.getDimension(R.dimen.header_logo_height).toInt()
    }
}
