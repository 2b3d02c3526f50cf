/*
 * A paper ticket scanner that first routes the user elsewhere when a login is needed or the camera
 * permission is missing, finishing itself each time. Otherwise the camera preview passes each
 * barcode it reads to the view model. The activity then reacts to three outputs: checking drives
 * the loading animation, an error shows a dialog, and a result pauses the camera and plays the
 * overlay's reading animation. When the animation ends, home and the ticket's result screen are
 * opened and the scanner closes.
 */
package nl.jalsatra.android.scan.reader

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.databinding.ScanTicketBinding
import app.draw.isPublished
import app.glide.BaseBindingActivity
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.home.RationaleActivity
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.scan.ScanTicketLoginActivity
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity
import nl.jalsatra.android.scan.overview.TicketsOverviewActivity
import app.tracking.AnalyticsTracker
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity

/**
 * The ticket scanner: the camera reads a paper ticket's barcode, the ticket is added to the
 * user's tickets and its result is shown.
 */
class ScanTicketActivity : BaseBindingActivity<ScanTicketBinding>() {

    /**
     * Resolved lazily, so it is first built when onCreate binds it, after super.onCreate has run.
     */
    val scanViewModel: ScanTicketViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(ScanTicketViewModel::class.java)
    }
    /**
     * Kept so that a newer error first dismisses the dialog of the previous one.
     */
    private var errorDialog: AlertDialog? = null

    override val layoutId = R.layout.activity_scan_ticket

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(scanViewModel)
        setSupportActionBar(binding.header.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.header.toolbar.setNavigationOnClickListener { finish() }

        // The login check comes before the permission check. Finishing keeps back navigation from
        // returning here, and the return skips starting the camera.
        if (scanViewModel.loginRequired) {
            startActivity(ScanTicketLoginActivity.createIntent(this))
            finish()
            return
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Type 1 is the camera rationale.
            startActivity(RationaleActivity.createIntent(this, 1))
            finish()
            return
        }
        // Every read is handed on. The view model drops reads while a check is running, while an
        // error is set, or while the feature is disabled.
        binding.cameraPreview.start(this) { barcode -> scanViewModel.onBarcode(barcode) }
        // The binding's flashIcon is the scan-done check (scan_done_check), shown once a ticket is read.
        binding.flashIcon.visibility = View.INVISIBLE

        scanViewModel.checking.observe(this) { checking ->
            if (checking) binding.loadingCircles.start() else binding.loadingCircles.stop()
        }
        // Pausing the camera stops further reads. The results open only from the overlay's
        // callback, after its reading animation.
        scanViewModel.result.observe(this) { result ->
            binding.cameraPreview.pause()
            binding.flashIcon.visibility = View.VISIBLE
            binding.overlayView.showReading { showResults(result) }
        }
        // Dismissing the dialog clears the error in the view model, which lets scanning resume.
        // This observer then runs again with null and empties the status text.
        scanViewModel.error.observe(this) { error ->
            errorDialog?.dismiss()
            errorDialog = null
            // The message is shown when present, the title otherwise.
            binding.statusText.text = error?.errorMessage ?: error?.errorTitle
            if (error != null) {
                errorDialog = AlertDialog.Builder(this)
                    .setTitle(error.errorTitle)
                    .setMessage(error.errorMessage)
                    .setPositiveButton(android.R.string.ok, null)
                    .setOnDismissListener { scanViewModel.dismissError() }
                    .show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        scanViewModel.trackScreen(AnalyticsTracker.Screen.ScanTicketScreen)
    }

    /**
     * Home opens on My tickets with the "ticket added" message; on top of it the result of the
     * scanned ticket: its prize reveal while unchecked, or its draw overview, or the list when the
     * ticket plays in several draws.
     */
    private fun showResults(result: ProductOrderResults) {
        val overviews = ProductOrderOverview.fromProductOrderResults(result, false)
        // Started first, so home lies beneath whichever result screen is started next.
        startActivity(HomeActivity.IntentFactory.createIntent(this, true).putExtra("info_message", 0))
        // singleOrNull is null both for an empty list and for several overviews, so both cases
        // open the list screen.
        val single = overviews.singleOrNull()
        when {
            single == null -> startActivity(
                Intent(this, TicketsOverviewActivity::class.java)
                    .putParcelableArrayListExtra("list_product_order_overview", ArrayList(overviews))
            )
            // A published draw opens the ticket detail; any other draw opens the results overview.
            single.draw.isPublished() -> TicketDetailActivity.start(this, single, null, null, false, false)
            else -> TicketsResultOverviewActivity.start(this, single, null, null, false, true)
        }
        binding.overlayView.visibility = View.GONE
        // Finishing means back from the result screens leads to home, not to the scanner.
        finish()
    }

    companion object IntentFactory {
        fun createIntent(context: Context): Intent = Intent(context, ScanTicketActivity::class.java)

        /**
         * Both this and getIntent return the same intent as createIntent.
         */
        fun newIntent(context: Context): Intent = createIntent(context)

        fun getIntent(context: Context): Intent = createIntent(context)
    }
}
