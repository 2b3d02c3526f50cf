package app.home

import android.app.Activity
import android.content.DialogInterface
import nl.jalsatra.android.home.HomeFragment

/**
 * Dialog clicks of the home screens; kind picks the handler: 0 closes the rationale activity after
 * a denied permission, 1 opens play with the chosen number of tickets (item 0 is one ticket).
 */
class DialogClickListener(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        when (kind) {
            0 -> (target as Activity).finish()
            else -> {
                val home = target as HomeFragment
                home.homeViewModel.trackTicketCount(which + 1)
                home.homeViewModel.ticketAmount = which + 1
                HomeFragment.openPlay(home, which + 1)
            }
        }
    }
}
