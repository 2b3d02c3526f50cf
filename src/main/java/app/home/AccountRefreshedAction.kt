/*
 * Handles refreshed player account details only by writing an info log line; the details
 * themselves are not read.
 */
package app.home

import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import timber.log.Timber

object AccountRefreshedAction : (PlayerAccountDetails) -> Unit {
    override fun invoke(it: PlayerAccountDetails) {
        Timber.i("Account refreshed.")
    }
}
