package app.results

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Back from making a shop QR code: once the code was saved (RESULT_OK) the order is done, so the
 * screen that started it closes.
 */
class RetailCodeResultCallback(private val activity: Activity, private val requestCode: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.finish()
        }
    }
}
