package services

import android.os.Bundle
import app.tracking.AnalyticsTracker

/** The parameters of a screen view: the screen and whether the player is logged in. */
class ScreenViewEvent(val screen: AnalyticsTracker.Screen, val loggedIn: Boolean) : () -> Bundle {
    override fun invoke(): Bundle = Bundle().apply {
        putString("screen_name", screen.title)
        putString("screen", screen.title)
        putBoolean("is_logged_in", loggedIn)
    }
}

/** The parameters of a purchase, filled in by the view model. */
class PurchaseEvent(val bundle: Bundle) : () -> Bundle {
    override fun invoke(): Bundle = bundle
}
