/*
 * Asks the user to confirm deleting a ticket by showing an explanation bottom sheet with a delete
 * button and a cancel button. Only the delete button gets an action: a CancelRetailTicketAction
 * that removes the ticket through the view model when pressed. The cancel button carries none. The
 * Boolean argument is not used.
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

internal class DeleteTicketDialogLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val overview: TicketOverview,
    private val viewModel: ProductOrdersViewModel,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
       // The cast is a safe cast, so if the owner is not a FragmentActivity, run is skipped and no
       // sheet appears. Inside run, getString resolves from the activity.
       with(lifecycleOwner as? FragmentActivity) {
           this?.run {
               (
                       ExplanationBottomSheet.Factory.newInstance(
                           Explanation(
                               getString(R.string.delete_ticket_title),
                               getString(R.string.delete_ticket_message),
                               Button(getString(R.string.delete_ticket_cta_button),
                                   null
                               ).apply {
                                   // The action is set after construction, so it is attached only
                                   // to the confirm button.
                                   onClickAction =
                                       CancelRetailTicketAction(
                                           overview,
                                           viewModel
                                       )
                               },
                               Button(getString(R.string.delete_ticket_cancel_button), null)
                           )
                       )
                       )
                   .show(this@DeleteTicketDialogLambda.fragmentManager, "delete-explanation")
           }
       }
    }
}
