/*
 * Shows a settings-style "more" screen: a version label, a back arrow that closes the activity,
 * and rows that open the app-store page, external links from the view model's config, or the
 * onboarding tour. Each row's click goes through setTrackedClickListener with the shared
 * trackingViewModel. The app tour row works in two steps: the click writes startOnboarding, and an
 * observer registered at the end of onViewCreated starts the activity.
 */
package app.more

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.MoreBinding
import app.extensions.Browser
import app.extensions.setTrackedClickListener
import app.glide.BaseBindingFragment
import app.tracking.AnalyticsTracker
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.onboarding.OnboardingActivity
import nl.jalsatra.android.user.account.more.MoreViewModel

class MoreFragment : BaseBindingFragment<MoreBinding>() {

    override val layoutId = R.layout.fragment_more
    /**
     * The view model is built through ViewModelProvider with the app component's factory. The lazy
     * delegate uses no locking, so the first read must happen on a single thread, as the lifecycle
     * callbacks here do.
     */
    override val viewModel: MoreViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModel).get(MoreViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the browser or from onboarding records
        // the screen again.
        viewModel.trackScreen(AnalyticsTracker.Screen.MoreScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // The navigation icon finishes the whole hosting activity rather than going back one step
        // inside it.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        // The format string gets two arguments: the version name and the numeric version code
        // turned into a string.
        binding.moreTitleAppVersion.setLabel(
            getString(
                R.string.more_title_app_version,
                "3.36.1",
                33610100.toString()
            )
        )
        with(binding) {
            // Writing null still notifies observers of startOnboarding, so the value itself is
            // never read; the write only triggers the observer below.
            appTour.root.setTrackedClickListener(
                { this@MoreFragment.viewModel.startOnboarding.value = null },
                trackingViewModel
            )
            // The store URI is built from the running package name. This row passes
            // customUrlEnabled = false, while every config link below passes true.
            rateApp.root.setTrackedClickListener(
                { Browser.open(context = root.context, url = "market://details?id=" + root.context.packageName, customUrlEnabled = false) },
                trackingViewModel
            )
            // Only the links object is captured here. Each listener reads its URL property when
            // clicked, so whatever that object holds at click time is opened.
            val links = this@MoreFragment.viewModel.config.options.links
            participantRegulations.root.setTrackedClickListener(
                {
                    Browser.open(
                        context = root.context,
                        url = links.participantRegulations,
                        customUrlEnabled = true
                    )
                },
                trackingViewModel
            )
            licenseInfo.root.setTrackedClickListener(
                {
                    Browser.open(
                        context = root.context,
                        url = links.licenseInfo,
                        customUrlEnabled = true
                    )
                },
                trackingViewModel
            )
            privacy.root.setTrackedClickListener(
                {
                    Browser.open(
                        context = root.context,
                        url = links.privacyStatement,
                        customUrlEnabled = true
                    )
                },
                trackingViewModel
            )
            drawingProcedures.root.setTrackedClickListener(
                {
                    Browser.open(
                        context = root.context,
                        url = links.drawingProcedures,
                        customUrlEnabled = true
                    )
                },
                trackingViewModel
            )
            codesOfConduct.root.setTrackedClickListener(
                {
                    Browser.open(
                        context = root.context,
                        url = links.codeOfConduct,
                        customUrlEnabled = true
                    )
                },
                trackingViewModel
            )
            consciousPlay.root.setTrackedClickListener(
                {
                    Browser.open(
                        context = root.context,
                        url = links.consciousPlay,
                        customUrlEnabled = true
                    )
                },
                trackingViewModel
            )
            responsibleDisclosure.root.setTrackedClickListener(
                {
                    Browser.open(
                        context = root.context,
                        url = links.responsibleDisclosure,
                        customUrlEnabled = true
                    )
                },
                trackingViewModel
            )
            disclaimer.root.setTrackedClickListener(
                {
                    Browser.open(
                        context = root.context,
                        url = links.disclaimer,
                        customUrlEnabled = true
                    )
                },
                trackingViewModel
            )
            aboutJalsaTra.root.setTrackedClickListener(
                {
                    Browser.open(
                        context = root.context,
                        url = links.aboutJalsaTra,
                        customUrlEnabled = true
                    )
                },
                trackingViewModel
            )
        }
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. If
        // the fragment has already lost its context, the null-safe call skips the launch.
        viewModel.startOnboarding.observe(viewLifecycleOwner) {
            context?.let { context -> startActivity(Intent(context, OnboardingActivity::class.java)) }
        }
    }
}
