/*
 * Stores the second home entry's ticket amount as the chosen amount, then opens play with that
 * same amount.
 */
package app.home

import nl.jalsatra.android.home.HomeFragment

class SelectSecondOption(private val home: HomeFragment) : () -> Unit {
    override fun invoke() {
        home.homeViewModel.ticketAmount = home.homeViewModel.homeEntry2TicketAmount
        HomeFragment.openPlay(home, home.homeViewModel.homeEntry2TicketAmount)
    }
}
