package wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentWalletBinding
import app.glide.BaseBindingFragment
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.user.account.wallet.WalletViewModel

/**
 * The player's wallet: the balance to play with, the cash part and the total, fetched each time
 * the screen shows.
 */
class WalletFragment : BaseBindingFragment<FragmentWalletBinding>() {

    override val viewModel: WalletViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory).get(WalletViewModel::class.java)
    }

    override val layoutId = R.layout.fragment_wallet

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        super.onCreateView(inflater, container, bundle)
        binding.setViewModel(viewModel)
        // The view model refreshes the balance on every resume of this view.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        return binding.root
    }
}
