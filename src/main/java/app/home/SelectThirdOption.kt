package app.home

import nl.jalsatra.android.home.HomeFragment

class SelectThirdOption(private val home: HomeFragment) : () -> Unit {
    override fun invoke() {
        // Stores the third entry's amount before opening play with it.
        home.getHomeViewModel().ticketAmount = home.getHomeViewModel().homeEntry3TicketAmount
        home.openPlay(home.getHomeViewModel().homeEntry3TicketAmount)
    }
}
