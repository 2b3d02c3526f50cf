package ui

import android.content.Context
import nl.delotto.eurojackpot.R

/**
 * Supplies the blue gradient start colour, resolved from the context on each call.
 */
class BlueGradientStartColor(val context: Context) : Function0<Int> {
    override fun invoke(): Int {
        return l3.a_2.d_2.a(context, R.color.blue_gradient_start)
    }
}
