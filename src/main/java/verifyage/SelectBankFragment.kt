package verifyage

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentSelectBankToVerifyAgeBindingBase
import app.extensions.ioToMainSingle
import app.glide.BaseBindingFragment
import app.repository.IdinIssuersMapper
import rx.DisposableUtils
import app.tracking.AnalyticsTracker
import app.viewmodel.ViewState
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel

/**
 * Fragment which displays a list of banks on which the user can click. He can select one to initiate the age verification process with.
 */
class SelectBankFragment : BaseBindingFragment<FragmentSelectBankToVerifyAgeBindingBase>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val layoutId = R.layout.fragment_select_bank_to_verify_age
    /**
     * Scoped to the activity, so this fragment and the message fragment share one
     * VerifyAgeViewModel.
     */
    override val viewModel by lazy { ViewModelProvider(requireActivity(), appComponent.appViewModelFactory()).get(VerifyAgeViewModel::class.java) }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen records it again.
        viewModel.onScreenShown(AnalyticsTracker.Screen.IdinSelectBankScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        val bankAdapter = BankAdapter(viewModel)
        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = bankAdapter
            // List updates are applied without item animations.
            itemAnimator = null
        }
        // Show the banks whenever the view model publishes a new list
        viewModel.bankList.observe(viewLifecycleOwner) {
            bankAdapter.submitList(it)
        }
        // Load the available banks from the server
        viewModel.viewState.value = ViewState.Loading
        // Loading is set just before this, and both handlers switch back to Content. onErrorReturn
        // turns a failed fetch or mapping into an empty list. The subscription lives in the view
        // model's disposables, not the view's lifecycle.
        DisposableUtils.add(
            viewModel.disposables,
            viewModel.identityRepository.api.getIdinIssuers().ioToMainSingle()
                .map(IdinIssuersMapper)
                .onErrorReturn { emptyList() }
                .subscribeBy(ContentStateOnError(viewModel), BankListLoadedHandler(viewModel))
        )
    }
}
