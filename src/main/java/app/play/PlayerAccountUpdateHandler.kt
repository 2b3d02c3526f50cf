/*
 * Recomputes the player account flag from the view model each time account details arrive; the
 * details themselves are never read.
 */
package app.play

import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import nl.jalsatra.android.play.BasePlayViewModel
import nl.jalsatra.android.play.PlayViewModel

class PlayerAccountUpdateHandler(model: PlayViewModel) : (PlayerAccountDetails) -> Unit {
    val viewModel: BasePlayViewModel = model

    override fun invoke(p1: PlayerAccountDetails) {
        viewModel.playerAccountFlag.value = viewModel.resolvePlayerAccountFlag()
    }

}
