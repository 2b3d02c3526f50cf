package app.onboarding.pages

import androidx.databinding.ViewDataBinding
import app.databinding.OnboardingJackpotBinding
import app.databinding.ScanBinding
import app.databinding.TicketsBinding
import app.onboarding.BaseOnboardingActivity
import nl.delotto.eurojackpot.R

/**
 * One page of the onboarding tour: its layout and what it shows.
 */
abstract class PageConfig<B : ViewDataBinding>(val layoutId: Int) {
    open fun bind(binding: B, activity: BaseOnboardingActivity) {}

    @Suppress("UNCHECKED_CAST")
    fun bindPage(binding: ViewDataBinding, activity: BaseOnboardingActivity) = bind(binding as B, activity)
}

/** Welcome: scanning paper tickets. */
class WelcomePage : PageConfig<ScanBinding>(R.layout.fragment_onboarding_scan)

/** The draws: checking the tickets' results. */
class DrawPage : PageConfig<TicketsBinding>(R.layout.fragment_onboarding_ticket_results)

/** The next draw's jackpot and date, from the draw API. */
class JackpotPage : PageConfig<OnboardingJackpotBinding>(R.layout.fragment_onboarding_jackpot) {
    override fun bind(binding: OnboardingJackpotBinding, activity: BaseOnboardingActivity) = binding.setViewModel(activity.viewModel)
}
