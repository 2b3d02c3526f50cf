/*
 * Shows the delete-ticket confirmation sheet for a ticket-details holder. Its delete button runs
 * CancelFirstTicketAction, which removes the first ticket of that holder's order overview. Nothing
 * appears when the lifecycle owner is not a FragmentActivity, and the Boolean argument is unused.
 */
package app.listeners

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.listeners.TicketsResultOverviewAdapter.TicketDetailsHolder
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.explanation.data.Button
import nl.jalsatra.android.explanation.data.Explanation
import nl.jalsatra.android.product.ProductOrdersViewModel
import app.explanation.ExplanationBottomSheet

internal class DeleteWagerTicketDialogLambda(
    private val fragmentManager: FragmentManager,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: ProductOrdersViewModel,
    private val holder: TicketDetailsHolder,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        (lifecycleOwner as? FragmentActivity)?.run {
            ExplanationBottomSheet.Factory.newInstance(
                Explanation(
                    getString(R.string.delete_ticket_title),
                    getString(R.string.delete_ticket_message),
                    Button(getString(R.string.delete_ticket_cta_button), null).apply {
                        // The action reads holder.productOrderOverview only when the button is
                        // pressed, so it acts on whatever overview the holder has at that moment.
                        onClickAction =
                            CancelFirstTicketAction(holder, viewModel)
                    },
                    Button(getString(R.string.delete_ticket_cancel_button), null)
                )
            ).show(this@DeleteWagerTicketDialogLambda.fragmentManager, "delete-explanation")
        }
    }
}
