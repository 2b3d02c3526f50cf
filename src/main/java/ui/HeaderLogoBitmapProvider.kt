/*
 * Decodes the logo resource on every call and scales it with filtering to the logo width and
 * height the view reports. Both sizes must be positive, or createScaledBitmap throws.
 */
package ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.widget.EJPDiagonalHeaderView

class HeaderLogoBitmapProvider(val view: EJPDiagonalHeaderView) : Function0<Bitmap> {
    override fun invoke(): Bitmap {
        return Bitmap.createScaledBitmap(
            /*src =*/ BitmapFactory.decodeResource(view.resources, R.drawable.img_eurojackpot_logo),
            /*dstWidth =*/ EJPDiagonalHeaderView.getLogoWidth(view),
            /*dstHeight =*/ EJPDiagonalHeaderView.getLogoHeight(view),
            /*filter =*/ true)
    }
}
