/*
 * Shows a pool game's share results in a bottom sheet. When the view is created it sets the view
 * model to loading, stores the wager id, requests the share result for that id, and passes the
 * outcome to ShareResultsHandler or ShareResultsErrorHandler. Two PouleResultAdapter lists are fed
 * by observers of the view model's winning and losing ticket LiveData. Both view models are
 * created lazily by the initializer classes, which read appComponent, so they need the fragment to
 * have a context.
 */
package poule.result

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BaseRetailerDetailBinding
import app.config.AppComponent
import app.dialog.ThemedBottomSheetDialog as StyledBottomSheetDialog
import app.extensions.canDismiss
import extensions.setTrackedClickListener
import app.viewmodel.ViewState
import io.reactivex.rxkotlin.subscribeBy
import rx.DisposableHelper
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Fragment for showing poulespel details and results. One that the system restores has lost its
 * wager id and closes at once.
 */
class PouleGameDetailsDialog(private val pouleGameWagerId: String = "") : BottomSheetDialogFragment() {

    /**
     * getTheme and onCreateDialog both use this style, so the fragment and the styled dialog share
     * one theme.
     */
    private val themeResId: Int get() = R.style.BottomSheetDialogTheme
    /**
     * Decides whether onCreateDialog builds StyledBottomSheetDialog or the default bottom sheet
     * dialog.
     */
    private val useStyledDialog = true

    /**
     * Looks up AppComponent as a system service of the application context. Both view model
     * initializers read its tokenProvider from here.
     */
    internal val appComponent: AppComponent
        get() = context?.applicationContext?.getSystemService(AppComponent::class.java.name) as AppComponent

    /**
     * Created on first access by a ViewModelProvider scoped to this fragment, so later accesses
     * return the same instance.
     */
    private val poulespelViewModel: ProductViewModel by lazy(PoulespelDetailsViewModelInitializer(this))

    private val trackingViewModel: BaseTrackingViewModel by lazy(TrackingViewModelInitializer(this))

    /**
     * Assigned in onCreateView; reading it before that throws.
     */
    private lateinit var binding: BaseRetailerDetailBinding

    override fun getTheme(): Int {
        return themeResId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        if (useStyledDialog) StyledBottomSheetDialog(
            requireContext(),
            themeResId
        ) else super.onCreateDialog(savedInstanceState)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_poulespel_detail, container, false)
        // Using the view's lifecycle owner makes LiveData expressions in the layout update, and
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = poulespelViewModel

        // Set before the request so the layout shows loading until a handler switches the state to
        // Content or Error.
        poulespelViewModel.contentState.value = ViewState.Loading
        poulespelViewModel.wagerId.value = pouleGameWagerId
        // Registers the subscription with the view model's disposables rather than the view. The
        // handlers write their results into the view model's LiveData.
        DisposableHelper.add(
            poulespelViewModel.disposables,
            poulespelViewModel.productOrderRepository.api.getPouleGameShareResult(
                pouleGameWagerId.toLong()
            ).subscribeBy(
                onSuccess = ShareResultsHandler(poulespelViewModel),
                onError = ShareResultsErrorHandler(poulespelViewModel)
            )
        )

        // A tap on the pull handle dismisses only when canDismiss() allows it; trackingViewModel
        // is handed to the listener.
        setTrackedClickListener(binding.pullHandle,
            {
                if (canDismiss()) {
                    dismiss()
                }
            }, trackingViewModel
        )

        // Each list gets its own adapter, because each observer submits a different list.
        val wadapter = PouleResultAdapter(this)

        binding.winningTicketsList.layoutManager = LinearLayoutManager(context)
        binding.winningTicketsList.adapter = wadapter

        val ladapter = PouleResultAdapter(this)

        binding.losingTicketsList.layoutManager = LinearLayoutManager(context)
        binding.losingTicketsList.adapter = ladapter

        // Bound to viewLifecycleOwner, so the observers end with the view and are added again on
        // the next onCreateView.
        poulespelViewModel.winningTickets.observe(viewLifecycleOwner, WinningTicketsObserver(wadapter))
        poulespelViewModel.losingTickets.observe(viewLifecycleOwner, LosingTicketsObserver(ladapter))

        // Unlike the pull handle, the close button dismisses without checking canDismiss().
        binding.closeButton.setOnClickListener { dismiss() }

        // Applies the pending bindings now, so the returned view already shows the view model's
        // current values.
        binding.executePendingBindings()
        return binding.root
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}

/**
 * Passes each new winning-ticket list straight to the winning adapter.
 */
private class WinningTicketsObserver(private val adapter: PouleResultAdapter): Observer<List<PouleTicketResult>> {
    override fun onChanged(results: List<PouleTicketResult>) {
        adapter.submitList(results)
    }
}

/**
 * Passes each new losing-ticket list straight to the losing adapter.
 */
private class LosingTicketsObserver(private val adapter: PouleResultAdapter): Observer<List<PouleTicketResult>> {
    override fun onChanged(results: List<PouleTicketResult>) {
        adapter.submitList(results)
    }
}
