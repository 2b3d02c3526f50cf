/*
 * Resets the view model's player account flag to null whenever any throwable arrives, whatever the
 * error is.
 */
package app.play

import nl.jalsatra.android.play.BasePlayViewModel
import nl.jalsatra.android.play.PlayViewModel

class ClearFlagOnError(model: PlayViewModel) : (Throwable) -> Unit {
    val viewModel: BasePlayViewModel = model

    override fun invoke(p1: Throwable) {
        viewModel.playerAccountFlag.value = null
    }

}
