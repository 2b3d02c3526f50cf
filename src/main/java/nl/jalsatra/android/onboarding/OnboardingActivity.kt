/*
 * Configures the base onboarding activity with a welcome, a draw and a jackpot page, in that list
 * order.
 */
package nl.jalsatra.android.onboarding

import androidx.databinding.ViewDataBinding
import app.onboarding.BaseOnboardingActivity
import app.onboarding.pages.PageConfig
import app.onboarding.pages.WelcomePage
import app.onboarding.pages.DrawPage
import app.onboarding.pages.JackpotPage

class OnboardingActivity : BaseOnboardingActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createPages(): List<PageConfig<out ViewDataBinding>> {
        return listOf(WelcomePage(), DrawPage(), JackpotPage())
    }

    /**
     * Left empty, so finishing onboarding adds nothing to whatever the base class does.
     */
    override fun onOnboardingFinished() {}
}
