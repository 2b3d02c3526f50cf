/*
 * Shows a screen that says the app is not compatible, with one button that leads to a web page.
 * Tapping the button copies the view model's event value into its loginStep LiveData, and the
 * observer on loginStep opens that value as a URL. The click is logged through trackingViewModel
 * before it runs.
 */
package nl.jalsatra.android.compatible

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import app.glide.BaseBindingActivity

import app.databinding.NotCompatibleBinding

import nl.delotto.eurojackpot.R

import util.openUrl

import util.setTrackedClickListener

import viewmodel.NotCompatibleViewModel

/**
 * Displays not compatible message
 */
class NotCompatibleActivity : BaseBindingActivity<NotCompatibleBinding>() {

    private val viewModel: NotCompatibleViewModel by lazy {
        ViewModelProvider(
            this,
            appComponent.viewModelFactory()
        ).get(NotCompatibleViewModel::class.java)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is bound to the layout before the listener and observer are set up, so
        // the layout's expressions can read it from the first frame.
        binding.viewModel = viewModel

        binding.visitGalleryBtn.run {
            setTrackedClickListener({
                viewModel.loginStep.value = viewModel.event
            }, trackingViewModel)
        }

        // A null or blank value is ignored, so an empty event opens nothing.
        viewModel.loginStep.observe(this, { url ->
            if (!url.isNullOrBlank()) {
                openUrl(this, url, false)
            }
        })
    }

    override val layoutId: Int
        get() = R.layout.activity_not_compatible
}
