package app.ui.binding

import android.view.View
import numbers.NumberSelection

/** Offers the tapped bonus [number] to the selection. */
class BonusClickListener(private val selection: NumberSelection.SelectNumberListener, private val number: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        selection.test(number)
    }
}
