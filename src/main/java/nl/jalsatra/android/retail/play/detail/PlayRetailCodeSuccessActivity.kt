package nl.jalsatra.android.retail.play.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.databinding.PlayRetailCodeSuccessBinding
import app.extensions.setTrackedClickListener
import app.glide.BaseBindingActivity
import app.tracking.AnalyticsTracker
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.retail.RetailCodesOverviewActivity

/**
 * The shop code was saved: it can be shown in any shop. The button opens the saved codes; either
 * way the screen ends with RESULT_OK, which closes the screens of the order behind it.
 */
class PlayRetailCodeSuccessActivity : BaseBindingActivity<PlayRetailCodeSuccessBinding>() {

    val viewModel: PlayRetailCodeSuccessViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory).get(PlayRetailCodeSuccessViewModel::class.java)
    }

    override val layoutId = R.layout.activity_play_retail_code_success

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setSuccessModel(viewModel)
        setResult(Activity.RESULT_OK)
        binding.actionButton.setTrackedClickListener({ viewModel.showCodesEvent.value = Unit }, viewModel)
        viewModel.showCodesEvent.observe(this) {
            startActivity(Intent(this, RetailCodesOverviewActivity::class.java))
            finish()
        }
        viewModel.trackScreen(AnalyticsTracker.Screen.QrCodeSavedScreen)
    }
}
