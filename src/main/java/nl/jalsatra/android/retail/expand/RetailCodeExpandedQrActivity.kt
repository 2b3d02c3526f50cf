/*
 * Shows a retail QR code enlarged at full screen brightness. The intent from createIntent carries
 * an optional title, text code and stored QR id, and onCreate copies them into the view model's
 * LiveData. Observers on the code and the id ask the view model for a bitmap, either by encoding
 * the text or by loading a stored one. Both paths post into qrBitmap, whose observer shows the
 * image, so whichever finishes last is displayed.
 */
package nl.jalsatra.android.retail.expand

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import base.BindingActivity
import app.databinding.RetailCodeExpandedQrBinding
import nl.delotto.eurojackpot.R

class RetailCodeExpandedQrActivity : BindingActivity<RetailCodeExpandedQrBinding>() {
    /**
     * Built on first access through the app component's factory, which happens after
     * super.onCreate.
     */
    val viewModel: RetailCodeExpandedQrViewModel by lazy {
        ViewModelProvider(this, appComponent().viewModelFactory()).get(RetailCodeExpandedQrViewModel::class.java)
    }

    override val layoutId = R.layout.activity_retail_qr_expanded

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbarBinding.toolbar.setNavigationOnClickListener { finish() }

        binding.viewModel = viewModel

        // Full screen brightness so the QR code can be scanned
        window.attributes = window.attributes?.apply {
            screenBrightness = 1.0f
        }

        val title = intent.getStringExtra(KEY_RETAIL_CODE_TITLE)
        val pbCode = intent.getStringExtra(KEY_RETAIL_CODE_PB_CODE)
        // Without this extra the id reads as 0, and that 0 is still stored and observed below.
        val qrId = intent.getLongExtra(KEY_RETAIL_CODE_QR_ID, 0L)

        viewModel.apply {
            this.title.value = title.orEmpty()
            // Set only when present, so the code's observer never fires for a missing code.
            if (pbCode != null) this.pbCode.value = pbCode
            this.qrId.value = qrId
        }
        viewModel.apply {
            qrBitmap.observe(this@RetailCodeExpandedQrActivity, { bitmap ->
                bitmap ?: return@observe
                binding.qrImage.setImageBitmap(bitmap)
            })
            this.pbCode.observe(this@RetailCodeExpandedQrActivity, { pbCode ->
                pbCode ?: return@observe
                loadBitmap(
                        pbCode,
                        resources.displayMetrics.widthPixels
                )
            })
            this.qrId.observe(this@RetailCodeExpandedQrActivity, { qrId ->
                qrId ?: return@observe
                loadQrId(qrId)
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        window.attributes = window.attributes?.apply {
            // Hands brightness back to the system setting once the screen is gone.
            screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        }
    }

    companion object IntentFactory {
        private const val KEY_RETAIL_CODE_TITLE = "key_retail_code_title"
        private const val KEY_RETAIL_CODE_PB_CODE = "key_retail_code_pb_code"
        private const val KEY_RETAIL_CODE_QR_ID = "key_retail_code_qr_id"

        /**
         * Each extra is written only when its argument is non-null, so onCreate reads missing
         * values as null or, for the id, 0.
         */
        fun createIntent(
                context: BindingActivity<*>,
                pbCode: String? = null,
                qrId: Long? = null,
                title: String?
        ) = Intent(context, RetailCodeExpandedQrActivity::class.java).apply {
            title?.let { putExtra(KEY_RETAIL_CODE_TITLE, title) }
            pbCode?.let { putExtra(KEY_RETAIL_CODE_PB_CODE, it) }
            qrId?.let { putExtra(KEY_RETAIL_CODE_QR_ID, it) }
        }
    }
}
