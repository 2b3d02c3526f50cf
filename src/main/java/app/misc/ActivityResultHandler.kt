package app.misc

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ticket.barcode.ReadBarcodeActivity
import nl.jalsatra.android.scan.reader.ScanTicketActivity

/**
 * The result of the login started before a scan (kind 4: the scan login screen opens the scanner)
 * or before a barcode check (kind 5: the barcode of the link is read). A cancelled login leaves
 * the screen as it is. The login screen (FragmentWrapperActivity) ends a login with 42100.
 */
class ActivityResultHandler(private val activity: Activity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK && result.resultCode != 42100) return
        when (kind) {
            4 -> {
                activity.startActivity(ScanTicketActivity.createIntent(activity))
                activity.finish()
            }
            else -> {
                val viewModel = (activity as ReadBarcodeActivity).viewModel
                viewModel.loginStarted.value = true
                viewModel.toastEvents.value = null
            }
        }
    }
}
