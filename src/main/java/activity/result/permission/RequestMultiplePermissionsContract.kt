/*
 * Turns an array of permission names into a map from each name to whether it was granted.
 * getSynchronousResult answers without launching anything when the input is empty or every
 * permission is already held. Otherwise createIntent builds the request intent, and parseResult
 * reads the returned names and grant codes back into the map.
 */
package activity.result.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat

class RequestMultiplePermissionsContract :
    ActivityResultContract<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>() {
    override fun createIntent(context: Context, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        // Empty input gives an empty map at once, so no request is launched.
        if (input.isEmpty()) {
            return SynchronousResult(emptyMap())
        }
        // Every permission must return PERMISSION_GRANTED from ContextCompat.checkSelfPermission.
        val allGranted = input.all { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
        if (allGranted) {
            // For example, CAMERA and RECORD_AUDIO both held gives {CAMERA=true,
            // RECORD_AUDIO=true}.
            val statuses = input.associateWith { true }
            return SynchronousResult(statuses)
        }
        // Returning null means there is no synchronous answer, so the intent from createIntent
        // gets launched.
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A result that is not RESULT_OK, or a missing intent, gives an empty map rather than a
        // set of denials.
        if (resultCode != Activity.RESULT_OK) return emptyMap()
        if (intent == null) return emptyMap()

        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS") ?: return emptyMap()

        val granted = grantResults.map { it == PackageManager.PERMISSION_GRANTED }
        // zip pairs names with results by position and stops at the shorter list. For example,
        // names [A, B] with results [GRANTED, DENIED] gives {A=true, B=false}. A missing names
        // array gives an empty map.
        return (permissions?.toList()?.zip(granted))?.toMap() ?: emptyMap()
    }
}
