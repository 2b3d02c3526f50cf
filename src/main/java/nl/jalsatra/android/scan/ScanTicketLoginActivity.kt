package nl.jalsatra.android.scan

import android.content.Context
import android.content.Intent

/**
 * The login prompt shown before the scanner when the user has an account but is logged out.
 */
class ScanTicketLoginActivity : scanlogin.ScanTicketLoginActivity() {
    companion object {
        fun createIntent(context: Context) = Intent(context, ScanTicketLoginActivity::class.java)
    }
}
