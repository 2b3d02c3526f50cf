/*
 * Shows a confirmation bottom sheet before deleting a ticket, with a title, a message, a delete
 * button and a cancel button, all read from string resources. Pressing delete runs
 * DeleteRetailTicketAction for the captured overview; the cancel button has no action attached.
 * The Boolean argument is ignored.
 */
package app.listeners

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import nl.jalsatra.android.explanation.data.Button
import nl.jalsatra.android.explanation.data.Explanation
import nl.jalsatra.android.product.ProductOrdersViewModel
import app.explanation.ExplanationBottomSheet

internal class DeleteTicketExplanationLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val overview: TicketOverview,
    private val viewModel: ProductOrdersViewModel,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // When the lifecycle owner is not a FragmentActivity, the cast gives null and nothing is
        // shown.
        with(lifecycleOwner as? FragmentActivity) {
            // The labelled this on show picks this class's androidx FragmentManager instead of a
            // fragmentManager taken from the activity receiver.
            this?.run {
                (
                        ExplanationBottomSheet.Factory.newInstance(
                            Explanation(
                                getString(R.string.delete_ticket_title),
                                getString(R.string.delete_ticket_message),
                                Button(getString(R.string.delete_ticket_cta_button),
                                    null
                                ).apply {
                                    onClickAction = DeleteRetailTicketAction(overview, viewModel)
                                },
                                Button(getString(R.string.delete_ticket_cancel_button), null)
                            )
                        )
                        )
                    .show(this@DeleteTicketExplanationLambda.fragmentManager, "delete-explanation")
            }
        }
    }
}
