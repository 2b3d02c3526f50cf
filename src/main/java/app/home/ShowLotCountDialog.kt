/*
 * Shows a cancelable list dialog of ticket counts from 1 to maxTicketsPerOrder, with item clicks
 * passed to a DialogClickListener created with code 1.
 */
package app.home

import androidx.appcompat.app.AlertDialog
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.home.HomeFragment
import ui.ChoiceAdapter

class ShowLotCountDialog(private val home: HomeFragment) : () -> Unit {
    override fun invoke() {
        // Labels add a suffix above one: 1 gives "1 Lot" and 2 gives "2 Loten"; a maximum below 1
        // gives an empty list.
        val ticketCountOptions = (1..home.homeViewModel.maxTicketsPerOrder).map { "$it Lot" + if (it > 1) "en" else "" }
        // Returns without showing anything when the fragment has no context.
        AlertDialog.Builder(home.context ?: return, R.style.NLOAppTheme_Dialog).apply {
            setAdapter(ChoiceAdapter(context, ArrayList(ticketCountOptions), -1), DialogClickListener(home, 1))
        }.create().also {
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
            it.show()
        }
    }
}
