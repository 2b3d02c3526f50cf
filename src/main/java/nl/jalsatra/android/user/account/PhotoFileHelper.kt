package nl.jalsatra.android.user.account

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.tracking.ApiClient
import java.io.File
import java.io.InputStream

/** The profile photo file in the app's own storage, and the camera's temporary file. */
class PhotoFileHelper(private val context: Context) {
    private val photo get() = File(context.filesDir, "profile_photo.jpg")

    /** Where the camera writes; under the files the app's FileProvider shares. */
    fun tempFile(): File = File(context.cacheDir, "images").apply { mkdirs() }.let { File(it, "profile_photo_capture.jpg") }

    fun currentPhoto(): File? = photo.takeIf { it.exists() }

    /** Replaces the photo with file's contents; null deletes the photo. */
    fun setFile(file: File?) {
        if (file == null) photo.delete() else file.inputStream().use { keep(it) }
    }

    fun keep(input: InputStream) = photo.outputStream().use { input.copyTo(it) }

    fun keepTempFile() {
        setFile(tempFile())
        tempFile().delete()
    }
}

/** The profile photo stored on this device, if any. */
fun ApiClient.getProfilePhoto(): Bitmap? = PhotoFileHelper(context).currentPhoto()?.let { BitmapFactory.decodeFile(it.path) }
