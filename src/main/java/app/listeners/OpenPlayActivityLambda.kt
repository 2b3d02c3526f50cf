/*
 * Builds the play activity intent from the row view holder's item view context and passes it to
 * the launcher; the Boolean is ignored.
 */
package app.listeners

import app.listeners.TicketsResultOverviewAdapter.TicketRowViewHolder
import app.play.IntentHandler
import nl.jalsatra.android.play.PlayActivity

internal class OpenPlayActivityLambda(
    private val launcher: IntentHandler,
    private val viewHolder: TicketRowViewHolder
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        launcher.handle(
            PlayActivity.IntentFactory.createIntent(
                viewHolder.itemView.context
            )
        )
    }
}
