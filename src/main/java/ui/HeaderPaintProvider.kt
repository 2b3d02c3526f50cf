/*
 * Singleton that returns a new anti-aliased paint with bitmap filtering on each call.
 */
package ui

import android.graphics.Paint

object HeaderPaintProvider : Function0<Paint> {
    override fun invoke(): Paint {
        return Paint(/* flags = */Paint.ANTI_ALIAS_FLAG).apply {
            isFilterBitmap = true
        }
    }
}
