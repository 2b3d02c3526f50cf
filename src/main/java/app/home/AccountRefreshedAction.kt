package app.home

import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails

/**
 * Callback for a refreshed account; the received details are not used.
 */
object AccountRefreshedAction : (PlayerAccountDetails) -> Unit {
    override fun invoke(it: PlayerAccountDetails) {
        rp.a_2.a.h("Account refreshed.")
    }
}
