package app.home

import nl.jalsatra.android.home.HomeFragment

class SelectFirstOption(private val home: HomeFragment) : () -> Unit {
    override fun invoke() {
        // Stores the first entry's amount before opening play with it.
        home.getHomeViewModel().ticketAmount = home.getHomeViewModel().homeEntry1TicketAmount
        home.openPlay(home.getHomeViewModel().homeEntry1TicketAmount)
    }
}
