package app.home

import nl.jalsatra.android.home.HomeFragment

class SelectSecondOption(private val home: HomeFragment) : () -> Unit {
    override fun invoke() {
        // Stores the second entry's amount before opening play with it.
        home.getHomeViewModel().ticketAmount = home.getHomeViewModel().homeEntry2TicketAmount
        home.openPlay(home.getHomeViewModel().homeEntry2TicketAmount)
    }
}
