/*
 * Shows the prize-scheme screen backed by GameInfoOverviewViewModel, which is obtained lazily from
 * the app's view-model factory. Each resume records a prize-money screen view. onViewCreated wires
 * tracked click handlers that close the host activity, open the draw-result screen, or switch the
 * price table by writing the view model's isTotalValueLiveData flag.
 */
package ellato

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentGamePrizeSchemeBinding
import app.extensions.setTrackedClickListener
import app.glide.BaseBindingFragment
import app.tracking.AnalyticsTracker
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel
import nl.jalsatra.android.result.DrawResultActivity

class EllaToFragment : BaseBindingFragment<FragmentGamePrizeSchemeBinding>() {

    override val layoutId = R.layout.fragment_game_prize_scheme

    /**
     * NONE skips synchronisation, so this lazy value must only be first read from one thread, here
     * the main thread.
     */
    override val viewModel: GameInfoOverviewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this, appComponent.viewModelFactory()
        ).get(GameInfoOverviewViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Tracks the screen only while the fragment is attached to an activity.
        activity?.let {
            viewModel.trackScreen(AnalyticsTracker.Screen.PrizeMoneyScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing finishes the whole hosting activity, not just this fragment.
        binding.linkClose.setTrackedClickListener({ activity?.finish() }, trackingViewModel)
        binding.btnCheck.setTrackedClickListener({
            binding.btnCheck.context?.let { context ->
                context.startActivity(Intent(context, DrawResultActivity::class.java).apply {
                    // These extras tell DrawResultActivity to show a toolbar and a close button.
                    putExtra("show_toolbar", true)
                    putExtra("show_close_button", true)
                })
            }
        }, trackingViewModel)
        // Lets the layout's data-binding expressions observe this view model.
        binding.viewModel = viewModel

        // The two headers act as a toggle, with headerPrijzengeld setting the flag true and
        // headerWinkans setting it false.
        binding.priceTable.headerPrijzengeld.setTrackedClickListener({ viewModel.isTotalValueLiveData.value = true }, trackingViewModel)
        binding.priceTable.headerWinkans.setTrackedClickListener({ viewModel.isTotalValueLiveData.value = false }, trackingViewModel)
    }
}
