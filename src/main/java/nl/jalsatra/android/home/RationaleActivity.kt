package nl.jalsatra.android.home

import android.content.Context
import android.content.Intent
import app.api.RequestHelper
import app.home.BaseRationaleActivity

/**
 * The rationale screen shown before the camera or notification permission prompt.
 */
class RationaleActivity : BaseRationaleActivity() {

    companion object IntentFactory {
        /** permissionType: 1 camera, 2 push notifications. */
        fun createIntent(context: Context, permissionType: Int): Intent =
            Intent(context, RationaleActivity::class.java)
                .putExtra("PERMISSION_TYPE_EXTRA", RequestHelper.permissionTypeName(permissionType))
    }
}
