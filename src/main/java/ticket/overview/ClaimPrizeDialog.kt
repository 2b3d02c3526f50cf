/*
 * A bottom sheet that passes its two ticket lists to a TicketOverviewViewModel and opens any link
 * the view model emits in an outside activity. The lists travel as parcelable array list
 * arguments, set by newInstance or its alias create, and are read back each time the view is
 * created. The view model is scoped to this dialog. Its factory comes from the AppComponent that
 * the application context returns as a system service under the component's class name.
 */
package ticket.overview

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.config.AppComponent
import app.databinding.WinningsBindingBase
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview

/**
 * How to claim the prizes of a draw's winning tickets, grouped by sales channel and prize range.
 * Ticket numbers count in [KEY_TICKETS]; the winners are taken from [KEY_WINNERS].
 */
class ClaimPrizeDialog : BottomSheetDialogFragment() {

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: WinningsBindingBase = DataBindingUtil.inflate(inflater, R.layout.fragment_claim_prize, container, false)
        val component = requireContext().applicationContext.getSystemService(AppComponent::class.java.name) as AppComponent
        val viewModel = ViewModelProvider(this, component.viewModelFactory()).get(TicketOverviewViewModel::class.java)
        // ticketPairs is set again on every view creation. After a rotation, for example, the same
        // arguments are pushed once more.
        viewModel.ticketPairs.value = Pair(tickets(KEY_TICKETS), tickets(KEY_WINNERS))
        viewModel.linkEvent.observe(viewLifecycleOwner) { link -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setWinningsViewModel(viewModel)
        binding.pullHandle.setOnClickListener { dismiss() }
        return binding.root
    }

    /**
     * From API 33 the typed getter is used, because the untyped one is deprecated there. A missing
     * key gives an empty list, not an error.
     */
    @Suppress("DEPRECATION")
    private fun tickets(key: String): List<TicketOverview> =
        (if (Build.VERSION.SDK_INT >= 33) requireArguments().getParcelableArrayList(key, TicketOverview::class.java)
        else requireArguments().getParcelableArrayList(key)) ?: emptyList()

    companion object {
        private const val KEY_TICKETS = "tickets"
        private const val KEY_WINNERS = "winners"

        fun newInstance(tickets: List<TicketOverview>, winners: List<TicketOverview>) = ClaimPrizeDialog().apply {
            arguments = Bundle().apply {
                // The lists are copied into ArrayList, because the Bundle method accepts only that
                // type.
                putParcelableArrayList(KEY_TICKETS, ArrayList(tickets))
                putParcelableArrayList(KEY_WINNERS, ArrayList(winners))
            }
        }

        fun create(tickets: List<TicketOverview>, winners: List<TicketOverview>) = newInstance(tickets, winners)
    }
}
