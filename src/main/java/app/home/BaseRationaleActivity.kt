/*
 * Shows a rationale screen for camera or push-notification permission, choosing its content from a
 * PERMISSION_TYPE_EXTRA string in the launching intent. onCreate fills RationaleViewModel's live
 * values for the bound layout and wires the confirm, skip and close buttons. The confirm button
 * starts the system permission request with request code 2 for camera or 3 for notifications.
 * onRequestPermissionsResult routes on those codes: a camera grant opens ticket scanning, a
 * notification grant stores the enabled preference through the view model, and a denial shows an
 * alert dialog. permissionType must be set in onCreate before back presses or button handlers read
 * it.
 */
package app.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityRationaleBinding
import app.extensions.setTrackedClickListener
import app.glide.BaseBindingActivity
import app.tracking.AnalyticsTracker
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.home.RationaleViewModel
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import permissions.isNotificationPermissionRequired
import timber.log.Timber

abstract class BaseRationaleActivity : BaseBindingActivity<ActivityRationaleBinding>() {

    /**
     * Set from the intent in onCreate; onBackPressed and the button listeners read it, so a read
     * before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var permissionType: PermissionType

    override val layoutId = R.layout.activity_rationale

    /**
     * Created on first access from the app component's factory and scoped to this activity through
     * ViewModelProvider.
     */
    val viewModel: RationaleViewModel by lazy { ViewModelProvider(this, appComponent.viewModelFactory())[RationaleViewModel::class.java] }

    override fun onBackPressed() {
        // The push notification rationale can only be left through its buttons
        if (permissionType != PermissionType.PUSH_NOTIFICATIONS) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must hold an exact PermissionType name: a missing extra throws at the non-null
        // assertion, and an unknown name makes valueOf throw IllegalArgumentException.
        permissionType = PermissionType.valueOf(intent.getStringExtra("PERMISSION_TYPE_EXTRA")!!)
        binding.setViewModel(viewModel)
        // Only CAMERA and PUSH_NOTIFICATIONS get content and a confirm listener; any other type
        // sets neither, leaving only skip, close and back.
        when (permissionType) {
            PermissionType.CAMERA -> {
                viewModel.isNotificationType.setValue(false)
                viewModel.isCameraType.setValue(true)
                viewModel.icon.setValue(R.drawable.ic_camera)
                viewModel.description.setValue(getString(R.string.camera_permission_description))
                viewModel.confirmButtonText.setValue(getString(R.string.camera_permission_scan))
                viewModel.cancelButtonText.setValue(getString(R.string.camera_permission_deny))
                viewModel.trackScreen(AnalyticsTracker.Screen.ScanTicketCameraPermissionScreen)
                binding.btnAskPermission.setTrackedClickListener(
                    {
                        // Request code 2 is the value onRequestPermissionsResult matches for the
                        // camera result.
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 2)
                    },
                    viewModel
                )
            }
            PermissionType.PUSH_NOTIFICATIONS -> {
                viewModel.isNotificationType.setValue(true)
                viewModel.isCameraType.setValue(false)
                viewModel.icon.setValue(R.drawable.ic_alert)
                // useDefaultRationale picks between the standard rationale text and the Play Store
                // variant.
                viewModel.description.setValue(if (viewModel.useDefaultRationale) getString(R.string.push_notifications_permission_rationale) else getString(R.string.push_notifications_permission_rationale_playstore))
                viewModel.confirmButtonText.setValue(getString(R.string.push_notifications_permission_confirm))
                viewModel.cancelButtonText.setValue(getString(R.string.push_notifications_permission_cancel))
                binding.btnAskPermission.setTrackedClickListener(
                    {
                        // When the runtime permission is needed the system request goes out with
                        // code 3; otherwise the preference is enabled and the screen closes with
                        // no prompt.
                        if (isNotificationPermissionRequired()) {
                            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 3)
                        } else {
                            viewModel.setPushNotificationsEnabled(true)
                            finish()
                        }
                    },
                    viewModel
                )
            }
            else -> {
                // NOOP
            }
        }
        // Skip and close act alike: for push notifications they record the preference as disabled
        // before finishing, and for camera they only finish.
        binding.btnSkip.setTrackedClickListener(
            {
                if (permissionType == PermissionType.PUSH_NOTIFICATIONS) {
                    viewModel.setPushNotificationsEnabled(false)
                }
                finish()
            },
            viewModel
        )
        binding.btnClose.setTrackedClickListener(
            {
                if (permissionType == PermissionType.PUSH_NOTIFICATIONS) {
                    viewModel.setPushNotificationsEnabled(false)
                }
                finish()
            },
            viewModel
        )
    }

    /**
     * Codes 2 and 3 match the requests sent from the confirm button in onCreate.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // Camera permission request
            2 -> {
                // An empty grantResults, as when the request is interrupted, counts as a denial
                // and shows the alert.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Timber.d("Camera permission granted - going to scanning...")
                    // Finishing after starting the scanner removes this rationale screen from the
                    // back stack.
                    startActivity(ScanTicketActivity.newIntent(this))
                    finish()
                    // Returning here skips the super call below, so super runs only for denials
                    // and unknown codes.
                    return
                } else {
                    Timber.w("Camera permission has been denied, showing alert.")
                    val builder = AlertDialog.Builder(this, R.style.NLOAppTheme_Dialog)
                    builder.setTitle(R.string.camera_permission_denied_title)
                    builder.setMessage(R.string.camera_permission_denied_message)
                    builder.setPositiveButton(R.string.camera_permission_denied_ok, DialogClickListener(this, 0)).show()
                }
            }
            // Notification permission request
            3 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Timber.d("Notification permission granted")
                    // A grant records notifications as enabled, the same result as the confirm
                    // button when no runtime prompt is needed.
                    viewModel.setPushNotificationsEnabled(true)
                    finish()
                    return
                } else {
                    Timber.w("Notification permission has been denied, showing alert.")
                    val builder = AlertDialog.Builder(this, R.style.NLOAppTheme_Dialog)
                    builder.setTitle(R.string.push_notifications_permission_denied_title)
                    builder.setMessage(R.string.push_notifications_permission_denied_message)
                    // The notification denial alert reuses the camera OK button label.
                    builder.setPositiveButton(R.string.camera_permission_denied_ok, NotificationDeniedClickListener(this, 0)).show()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
