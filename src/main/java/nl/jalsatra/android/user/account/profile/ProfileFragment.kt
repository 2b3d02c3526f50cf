package nl.jalsatra.android.user.account.profile

import accountprofile.ProfilePhotoFragment
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentProfileBinding
import app.extensions.setTrackedClickListener
import app.tracking.AnalyticsTracker
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.user.account.BaseProfilePhotoViewModel
import nl.jalsatra.android.user.account.PhotoEvent
import observers.ErrorObserver

/** The profile page: the photo (take, choose or delete), the name and the e-mail address. */
class ProfileFragment : ProfilePhotoFragment<FragmentProfileBinding>() {

    private val profileViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, component().viewModelFactory()).get(ProfileViewModel::class.java)
    }

    override val profilePhotoViewModel: BaseProfilePhotoViewModel get() = profileViewModel

    override val layoutId = R.layout.fragment_profile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = profileViewModel
        binding.toolbarLayout.setTitle(getString(R.string.profile_title))
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.profileSection.labelText.setText(R.string.profile_email)
        binding.buttonSection.button.setText(R.string.profile_change_photo)
        model.name.observe(viewLifecycleOwner) { binding.profileHeader.nameText.text = it }
        model.email.observe(viewLifecycleOwner) { binding.profileSection.valueText.text = it }
        model.profilePhoto.observe(viewLifecycleOwner) { photo ->
            if (photo != null) binding.profileHeader.photoImage.setImageBitmap(photo) else binding.profileHeader.photoImage.setImageResource(R.drawable.ic_profile)
        }
        model.error.observe(viewLifecycleOwner, ErrorObserver(this, 3))
        val options = { model.photoState.value = BaseProfilePhotoViewModel.PhotoState.HasPhoto(model.photoFileHelper.currentPhoto() != null) }
        binding.buttonSection.button.setTrackedClickListener(options, trackingViewModel)
        binding.profileHeader.photoImage.setTrackedClickListener(options, trackingViewModel)
        model.photoState.observe(viewLifecycleOwner) { if (it is BaseProfilePhotoViewModel.PhotoState.HasPhoto) showPhotoOptions(it.hasPhoto) }
        model.photoEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                PhotoEvent.Take -> takePhoto()
                PhotoEvent.Upload -> showUploadDialog()
                PhotoEvent.Delete -> showDeleteDialog()
                null -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        profileViewModel.trackScreen(AnalyticsTracker.Screen.ProfileScreen)
        profileViewModel.refreshAccount(false)
    }
}
