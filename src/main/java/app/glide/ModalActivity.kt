package app.glide

import android.os.Bundle
import android.view.View
import app.databinding.ModalActivityBinding
import app.extensions.setTrackedClickListener
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.retail.RetailCodesOverviewActivity

/**
 * A generic activity that serves as a wrapper for a modal page content.
 */
abstract class ModalActivity : BaseBindingActivity<ModalActivityBinding>() {
    final override val layoutId = R.layout.activity_modal

    /**
     * The content provided as fragment.
     */
    abstract fun getContentFragment(): BaseBindingFragment<*>

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A new content fragment is created only on first creation; on recreation with a saved
        // bundle the restored fragment is kept.
        if (bundle == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.container, getContentFragment())
            transaction.commit()
        }
        // shouldShowCloseButton is called twice, so it must return the same value both times.
        if (shouldShowCloseButton()) {
            binding.btnClose.setTrackedClickListener(FinishActivityAction(this), trackingViewModel)
        }
        // A hidden button is GONE and has no click listener.
        binding.btnClose.visibility = if (shouldShowCloseButton()) View.VISIBLE else View.GONE
    }

    /**
     * Whether to show the close button.
     */
    open fun shouldShowCloseButton() = this !is RetailCodesOverviewActivity
}
