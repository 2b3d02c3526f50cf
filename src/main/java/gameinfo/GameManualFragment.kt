/*
 * Fragment that shows the game manual layout, bound to a GameInfoOverviewViewModel scoped to this
 * fragment. It tracks the how-it-works screen on each resume and moves focus to the header text
 * once a posted message runs. It also wires the close and play buttons, whose clicks are tracked
 * through the inherited viewModel rather than the game info one.
 */
package gameinfo

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentGameManualBinding
import app.extensions.setTrackedClickListener
import app.glide.BaseBindingFragment
import app.tracking.AnalyticsTracker
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel
import nl.jalsatra.android.play.PlayActivity

/**
 * Fragment to show the game manual
 */
class GameManualFragment : BaseBindingFragment<FragmentGameManualBinding>() {

    override val layoutId = R.layout.fragment_game_manual

    /**
     * Created on first access through appComponent's tokenProvider factory, which needs the
     * fragment attached; the lazy is unsynchronized.
     */
    private val gameInfoOverviewViewModel: GameInfoOverviewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            appComponent.tokenProvider
        )[GameInfoOverviewViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // Tracking is skipped when the fragment has no host activity.
        if (activity != null) {
            gameInfoOverviewViewModel.trackScreen(AnalyticsTracker.Screen.HowItWorksScreen)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.viewModel = gameInfoOverviewViewModel
        // Posted so the focus request runs after the current message; the safe call skips it when
        // the header has no headerText view.
        binding.header.root.post {
            binding.header.root.findViewById<TextView>(R.id.headerText)?.requestFocus()
        }

        binding.linkClose.setTrackedClickListener({ activity?.finish() }, viewModel)
        binding.btnPlay.setTrackedClickListener({ startActivity(PlayActivity.IntentFactory.createIntent(requireContext())) }, viewModel)
    }

    companion object {
        const val initialCount = 0
    }
}
