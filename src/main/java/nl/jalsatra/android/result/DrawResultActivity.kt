/*
 * Hosts a DrawResultFragment in a modal screen and decides from the launching intent's
 * "show_close_button" extra, defaulting to true, whether the close button is shown. Draw-result
 * deep links that reach an already running instance through onNewIntent are reported to Adjust.
 */
package nl.jalsatra.android.result

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.glide.BaseBindingFragment
import app.glide.ModalActivity
import com.adjust.sdk.Adjust
import drawresult.ui.DrawResultFragment
import nl.delotto.eurojackpot.R

class DrawResultActivity : ModalActivity() {

    companion object {
        const val NO_FLAG = 0
    }

    private var showCloseButton: Boolean = true

    override fun getContentFragment(): BaseBindingFragment<out ViewDataBinding> =
        DrawResultFragment()

    /**
     * The extras are read before super.onCreate, so showCloseButton already holds the intent's
     * value while the base class sets up the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.getBooleanExtra("show_toolbar", true)
        showCloseButton = intent.getBooleanExtra("show_close_button", true)
        super.onCreate(savedInstanceState)
    }

    override fun shouldShowCloseButton() = showCloseButton

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Draw result deep links are reported to Adjust
        val containsDeeplink =
            intent?.data?.toString()?.contains(getString(R.string.drawResultPath)) ?: false
        // This is a substring match on the whole URI string; a null intent or data gives false, so
        // nothing is reported.
        if (containsDeeplink) {
            Adjust.appWillOpenUrl(intent?.data, this)
        }
    }
}
