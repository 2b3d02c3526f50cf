/*
 * Returns the logo top spacing dimension in pixels as a float, without rounding.
 */
package ui

import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.widget.EJPDiagonalHeaderView

class HeaderLogoTopSpacingProvider(val view: EJPDiagonalHeaderView) : Function0<Float> {
    override fun invoke(): Float {
        return view.resources.getDimension(R.dimen.header_logo_top_spacing)
    }
}
