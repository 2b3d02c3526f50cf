/*
 * Stores the third home entry's ticket amount as the chosen amount, then opens play with that same
 * amount.
 */
package app.home

import nl.jalsatra.android.home.HomeFragment

class SelectThirdOption(private val home: HomeFragment) : () -> Unit {
    override fun invoke() {
        home.homeViewModel.ticketAmount = home.homeViewModel.homeEntry3TicketAmount
        HomeFragment.openPlay(home, home.homeViewModel.homeEntry3TicketAmount)
    }
}
