/*
 * Resolves the blue gradient start color resource through the held context on every call, as a ()
 * -> Int.
 */
package ui

import android.content.Context
import androidx.core.content.ContextCompat
import nl.delotto.eurojackpot.R

class BlueGradientStartColor(val context: Context) : Function0<Int> {
    override fun invoke(): Int {
        return ContextCompat.getColor(context, R.color.blue_gradient_start)
    }
}
