package nl.jalsatra.android.user.account

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.tracking.AnalyticsTracker
import app.tracking.ApiClient
import app.tracking.EndpointService
import app.tracking.LocaleProvider
import app.tracking.TokenService
import app.ui.binding.SingleEventLiveData
import config.ConfigHolder
import config.model.AppConfig
import errors.typed.ErrorMapper
import logging.Logger
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.android.core.error.Error

/** What the profile photo screens ask: take a photo, choose one, or delete it. */
sealed class PhotoEvent {
    object Take : PhotoEvent()
    object Upload : PhotoEvent()
    object Delete : PhotoEvent()
}

/**
 * The player's profile photo, kept on this device: taken with the camera, chosen from the
 * gallery, or deleted.
 */
open class BaseProfilePhotoViewModel(
    tokenService: TokenService,
    analyticsService: AnalyticsTracker,
    endpointService: EndpointService,
    errorMapper: ErrorMapper,
    preferences: ApiClient,
    val imageService: LocaleProvider,
    configSubject: ConfigHolder<AppConfig>,
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, configSubject) {

    sealed class PhotoState {
        /** Offer the photo options; hasPhoto: a photo can be deleted. */
        class HasPhoto(val hasPhoto: Boolean) : PhotoState()
    }

    private val photoPreferences = preferences
    val photoFileHelper = PhotoFileHelper(preferences.context)
    val photoRepository: PhotoFileHelper get() = photoFileHelper

    val profilePhoto = MutableLiveData<Bitmap?>(photoPreferences.getProfilePhoto())
    @JvmField
    val avatar: MutableLiveData<Bitmap?> = profilePhoto
    val photoUri = MutableLiveData<Uri?>()
    /** Setting false (the photo was deleted) also clears the photo shown. */
    val hasPhoto: MutableLiveData<Boolean> = object : MutableLiveData<Boolean>(photoFileHelper.currentPhoto() != null) {
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            if (value == false) profilePhoto.value = null
        }
    }
    val photoState = SingleEventLiveData<PhotoState>()
    val photoEvents = SingleEventLiveData<PhotoEvent>()
    val error = MutableLiveData<Error?>()

    open fun refreshAccount(newUser: Boolean) {
        profilePhoto.value = photoPreferences.getProfilePhoto()
    }

    /** The camera wrote the photo to the helper's temporary file. */
    fun onPhotoCapture() = keep { photoFileHelper.keepTempFile() }

    /** A photo chosen in another app. */
    fun onPhotoSelected(data: Intent?) {
        val uri = data?.data ?: return
        keep { photoPreferences.context.contentResolver.openInputStream(uri)?.use { photoFileHelper.keep(it) } }
    }

    private fun keep(action: () -> Unit) {
        try {
            action()
            photoUri.value = photoFileHelper.currentPhoto()?.let { Uri.fromFile(it) }
            hasPhoto.value = photoFileHelper.currentPhoto() != null
            profilePhoto.value = photoPreferences.getProfilePhoto()
        } catch (e: Exception) {
            Logger.error(e, "The profile photo could not be kept")
            error.value = errorMapper.toError(e)
        }
    }
}
