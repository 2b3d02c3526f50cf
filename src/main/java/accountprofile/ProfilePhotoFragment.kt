/*
 * Base fragment, generic over its binding, that lets the user add, replace or remove a profile
 * photo and reports each result to the shared profile photo view model. A bottom sheet, or the
 * direct methods takePhoto, showUploadDialog and showDeleteDialog, starts one of three paths. The
 * camera path checks the permission, then launches a capture intent that writes to a temp file;
 * its result only calls onPhotoCapture. The chooser path passes the returned intent to
 * onPhotoSelected. Deletion clears the helper file, the URI and the hasPhoto flag together.
 */
package accountprofile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.glide.BaseBindingFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.DialogProfilePictureBinding
import extensions.setTrackedClickListener
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.user.account.BaseProfilePhotoViewModel
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel

abstract class ProfilePhotoFragment<B : ViewDataBinding> : BaseBindingFragment<B>() {
    /**
     * With LazyThreadSafetyMode.NONE, the first read of this view model must happen on a single
     * thread, normally the main thread. Both view models use the fragment as their owner.
     */
    private val profilePhotoViewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, component().viewModelFactory()).get(BaseProfilePhotoViewModel::class.java)
    }

    open val profilePhotoViewModel: BaseProfilePhotoViewModel by profilePhotoViewModelLazy

    private val verifyAgeViewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, component().viewModelFactory()).get(SettingsVerifyAgeViewModel::class.java)
    }

    val verifyAgeViewModel: SettingsVerifyAgeViewModel by verifyAgeViewModelLazy

    /**
     * Launchers are registered as fields because the Activity Result API requires registration
     * before the fragment reaches STARTED. Registering later throws IllegalStateException.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // No data is read from the result here: the camera writes the image to the URI passed as
        // EXTRA_OUTPUT in launchCamera, so the view model only needs the signal.
        if (it.resultCode == Activity.RESULT_OK) {
            profilePhotoViewModel.onPhotoCapture()
        }
    }

    private val chooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // it.data carries the chosen content from the picker. A cancelled pick returns a
            // different result code and is ignored.
            profilePhotoViewModel.onPhotoSelected(it.data)
        }
    }

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        // A denied permission launches nothing and shows nothing.
        if (it) {
            launchCamera()
        }
    }

    fun showPhotoOptions(hasPhoto: Boolean) {
        // Without an attached context, no sheet is shown.
        context?.let {
            with(BottomSheetDialog(it, R.style.BottomSheetDialogTheme)) {
                val dialogContent = DialogProfilePictureBinding.inflate(LayoutInflater.from(it))
                setContentView(dialogContent.root)
                show()
                // The sheet is shown first and the delete row is hidden afterwards, so a user with
                // no photo sees only the create and select rows.
                if (!hasPhoto)
                    dialogContent.deleteGroup.visibility = View.GONE

                dialogContent.deleteGroup.setTrackedClickListener({
                    dismiss()
                    profilePhotoViewModel.run {
                        photoFileHelper.setFile(null)
                        photoUri.value = null
                        // this. is needed because the parameter hasPhoto shadows the view model's
                        // property. The file, URI and flag are cleared together so they stay
                        // consistent.
                        this.hasPhoto.value = false
                    }
                }, viewModel)

                dialogContent.createGroup.setTrackedClickListener({
                    dismiss()
                    // Same gate as in takePhoto: if the permission is granted, the camera opens at
                    // once; otherwise the permission callback opens it after the user grants it.
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        launchCamera()
                    } else {
                        permissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                }, viewModel)

                dialogContent.selectGroup.setTrackedClickListener({
                    dismiss()
                    val selectPhotoIntent = Intent().apply {
                        type = "image/*"
                        action = Intent.ACTION_GET_CONTENT
                    }

                    val title = getString(R.string.profile_picture_chooser_title)
                    val chooser = Intent.createChooser(selectPhotoIntent, title)
                    chooserLauncher.launch(chooser)
                }, viewModel)
            }
        }
    }

    fun launchCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // The temp file comes from the view model's helper, so onPhotoCapture can find the
            // same file once the camera returns.
            val file = profilePhotoViewModel.photoFileHelper.tempFile()
            // The authority must match a FileProvider declared for this package; otherwise
            // getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.provider",
                file,
            )

            putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // Several extra keys request the front lens. Which key, if any, is read depends on the
            // camera app that handles the intent.
            putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT)
            putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
            putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
            putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
        }
        // When no app can handle image capture, nothing is launched and the user gets no feedback.
        if (cameraIntent.resolveActivity(requireContext().packageManager) != null) {
            cameraLauncher.launch(cameraIntent)
        }
    }

    /** Takes a new photo with the camera, asking for its permission first. */
    fun takePhoto() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            launchCamera()
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /** Chooses a photo in another app. */
    fun showUploadDialog() {
        // Builds the same image picker as the sheet's select row.
        val selectPhotoIntent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        chooserLauncher.launch(Intent.createChooser(selectPhotoIntent, getString(R.string.profile_picture_chooser_title)))
    }

    /** Deletes the photo after the player confirms. */
    fun showDeleteDialog() {
        // Confirming clears the same three view-model fields as the sheet's delete row. Cancelling
        // only closes the dialog.
        AlertDialog.Builder(requireContext(), R.style.NLOAppTheme_Dialog)
            .setTitle(R.string.profile_picture_delete_title)
            .setMessage(R.string.profile_picture_delete_message)
            .setPositiveButton(R.string.profile_picture_delete_confirm) { _, _ ->
                profilePhotoViewModel.run {
                    photoFileHelper.setFile(null)
                    photoUri.value = null
                    hasPhoto.value = false
                }
            }
            .setNegativeButton(R.string.pin_login_warning_reset_pin_cancel, null)
            .show()
    }

    companion object {
        const val requestCode = 0
    }
}
