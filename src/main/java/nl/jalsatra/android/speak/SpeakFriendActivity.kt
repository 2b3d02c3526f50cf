/*
 * Handles an incoming link: when its data contains the path from R.string.speakFriendAndEnterPath,
 * it stores in "feature_preferences" whether the "elfish" query parameter equals "mellon",
 * ignoring case. It then clears the intent data and hands over to the splash screen.
 */
package nl.jalsatra.android.speak

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.edit
import app.glide.BaseBindingActivity
import app.databinding.SpeakFriendBinding
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.splash.SplashActivity
import app.tracking.FeatureManager

class SpeakFriendActivity : BaseBindingActivity<SpeakFriendBinding>() {

    override val layoutId = R.layout.activity_speak_friend

    public override fun onStart() {
        super.onStart()

        // A missing link, or one without the path, skips the write and leaves any earlier stored
        // value as it was.
        if (intent.data?.toString()?.contains(getString(R.string.speakFriendAndEnterPath)) == true) {

            val featureManager = FeatureManager(this)

            // A matching link without the parameter gives false, so it turns the setting off.
            val elfishFeature = intent.data?.getQueryParameter("elfish")?.equals("mellon", true) ?: false

            // The query flag decides whether maintenance mode is ignored
            featureManager.context.getSharedPreferences(
                "feature_preferences",
                Context.MODE_PRIVATE
            ).edit {
                putBoolean("key_feature_ignore_maintenance", elfishFeature)
            }
        }
        // With the data cleared, a later onStart on this same intent finds no link and skips the
        // write.
        intent.data = null
        // Splash opens after 500 ms and takes this activity's place, so back does not return here.
        Handler(Looper.getMainLooper()).postDelayed(
            { startActivity(Intent(this, SplashActivity::class.java)); finish() },
            500
        )
    }
}
