/*
 * Subclasses supply the page list and the end-of-tour action, and this base class wires them into
 * a pager and the next button. onCreate builds the adapter from createPages, and the button walks
 * through that same list. Each position is its own view type, so every page inflates its own
 * layout. Binding then hands off to the page's bindPage.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityOnboardingBaseBinding
import app.glide.BaseBindingActivity
import app.onboarding.pages.PageConfig
import app.tracking.AnalyticsTracker
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.onboarding.OnboardingViewModel

/**
 * The onboarding tour: its pages in a pager, and a button that goes to the next page and, on the
 * last one, ends the tour.
 */
abstract class BaseOnboardingActivity : BaseBindingActivity<ActivityOnboardingBaseBinding>() {

    override val layoutId = R.layout.activity_onboarding_base

    /**
     * Resolved on first access and scoped to this activity, so pages can bind it through the
     * activity; JackpotPage does.
     */
    val viewModel: OnboardingViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory())[OnboardingViewModel::class.java]
    }

    abstract fun createPages(): List<PageConfig<out ViewDataBinding>>

    abstract fun onOnboardingFinished()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter and the last-page check share this one list, so the two always agree on the
        // page count.
        val pages = createPages()
        binding.viewPager.adapter = PageAdapter(pages)
        binding.nextButton.setText(R.string.onboarding_next)
        binding.nextButton.setOnClickListener {
            // With three pages, lastIndex is 2: a press on page 0 or 1 moves ahead, and a press on
            // page 2 ends the tour. With no pages, lastIndex is -1, so the first press ends it.
            if (binding.viewPager.currentItem < pages.lastIndex) {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            } else {
                // The subclass hook runs before finish, while the activity is still alive.
                onOnboardingFinished()
                finish()
            }
        }
        viewModel.trackScreen(AnalyticsTracker.Screen.OnboardingScreen)
    }

    private inner class PageAdapter(val pages: List<PageConfig<out ViewDataBinding>>) : RecyclerView.Adapter<PageHolder>() {
        override fun getItemCount() = pages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
            PageHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), pages[viewType].layoutId, parent, false))

        /**
         * Each position returns its own type, so onCreateViewHolder can index pages by viewType to
         * pick the layout. A holder is never reused for a page with another layout.
         */
        override fun getItemViewType(position: Int) = position

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            // Gives the layout's LiveData bindings a lifecycle, so they keep updating.
            holder.binding.lifecycleOwner = this@BaseOnboardingActivity
            pages[position].bindPage(holder.binding, this@BaseOnboardingActivity)
        }
    }

    private class PageHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
