/*
 * Hosts the game prize-rules screen. It binds GameInfoOverviewViewModel to the layout and records
 * a screen view on each resume. Its close link finishes the host activity. Clicked links come from
 * the view model's linkClicks, and any that contain the store-locator string resource open the
 * configured store-locator URL.
 */
package app.ui.gameinfo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.GameInfoTileBaseBinding
import app.extensions.Browser
import app.extensions.setTrackedClickListener
import app.glide.BaseBindingFragment
import app.tracking.AnalyticsTracker
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel

class GameInfoOverviewFragment : BaseBindingFragment<GameInfoTileBaseBinding>() {   
    companion object {}

    override val layoutId: Int = R.layout.fragment_game_price_claim
    
    /**
     * Created on first access only, through the app component's factory. Unsynchronized lazy
     * suffices because fragment lifecycle calls run on the main thread.
     */
    override val viewModel: GameInfoOverviewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(GameInfoOverviewViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Tracking is skipped when the fragment is not attached to an activity.
        activity?.let {
            viewModel.trackScreen(AnalyticsTracker.Screen.PrizeRulesScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.linkClose.setTrackedClickListener({
            activity?.finish()
        }, trackingViewModel)
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed even
        // though the fragment itself may live on.
        viewModel.linkClicks.observe(viewLifecycleOwner) { href ->
            context?.let {
                // The href is matched by substring against the resource, and other links are
                // ignored. Nothing opens if the config has no store-locator link.
                if (href.contains(getString(R.string.storeLocator))) {
                    viewModel.config.value.run {
                        links.storeLocator?.let { url ->
                            Browser.open(it, url, true)
                        }
                    }
                }
            }

        }
    }
}
