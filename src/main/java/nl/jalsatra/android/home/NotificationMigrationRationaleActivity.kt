/*
 * Shows a message screen that records a screen view when created and fills its text with the app
 * name. It closes only when the action button or the title is tapped, because back presses are
 * ignored.
 */
package nl.jalsatra.android.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.glide.BaseBindingActivity
import app.databinding.ActivityNotificationMigrationRationaleBinding
import nl.delotto.eurojackpot.R
import app.tracking.AnalyticsTracker

class NotificationMigrationRationaleActivity :
    BaseBindingActivity<ActivityNotificationMigrationRationaleBinding>() {

    val viewModel by lazy {
        ViewModelProvider(this@NotificationMigrationRationaleActivity, appComponent.viewModelFactory).get(
            NotificationMigrationViewModel::class.java
        )
    }

    override val layoutId = R.layout.activity_notification_migration_rationale

    /**
     * Empty override, so back presses are ignored and only the button or title finishes the
     * activity.
     */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, including recreation, so each one records a screen view.
        viewModel.trackScreen(AnalyticsTracker.Screen.NotificationSettingsScreen())

        // The app name fills the description string's format argument.
        binding.messageText.text = getString(
            R.string.braze_migration_description,
            getString(R.string.app_name)
        )
        binding.actionButton.setOnClickListener {
            this@NotificationMigrationRationaleActivity.finish()
        }
        binding.titleText.setOnClickListener {
            this@NotificationMigrationRationaleActivity.finish()
        }
    }
}
