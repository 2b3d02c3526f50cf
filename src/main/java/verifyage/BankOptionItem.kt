/*
 * Builds the display model for one bank row: its name and an icon looked up at runtime from a
 * drawable named after the option key.
 */
package verifyage

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.verifyage.VerifyOption
import java.util.Locale

class BankOptionItem(option: VerifyOption, context: Context) {
    val name = option.name
    /**
     * Lowercasing with Locale.ROOT keeps the lookup independent of the device locale, so a key KEY
     * searches ic_key. getIdentifier returns 0 when no such drawable exists.
     */
    val icon: Drawable? = context.resources.getIdentifier("ic_${option.key.toLowerCase(Locale.ROOT)}", "drawable", context.packageName).let { iconId ->
        if (iconId == 0) {
            // No bank specific icon: fall back to the iDEAL icon with a transparent tint
            ContextCompat.getDrawable(context, R.drawable.ic_ideal)?.apply {
                // The tinted fallback still takes up its bounds, so rows without an icon keep the
                // same layout.
                DrawableCompat.setTint(this, ContextCompat.getColor(context, R.color.transparent))
            }
        } else {
            ContextCompat.getDrawable(context, iconId)
        }
    }
}
