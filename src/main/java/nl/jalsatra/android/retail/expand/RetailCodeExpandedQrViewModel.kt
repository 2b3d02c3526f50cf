/*
 * Holds the expanded QR screen's state and turns a text code or a stored id into a bitmap on the
 * IO dispatcher, publishing it through qrBitmap.
 */
package nl.jalsatra.android.retail.expand

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.tracking.AnalyticsTracker
import app.tracking.DatabaseService

class RetailCodeExpandedQrViewModel(
        analyticsService: AnalyticsTracker,
        val databaseService: DatabaseService
) : TrackingViewModel(analyticsService, 0) {

    val title = MutableLiveData<String>()
    val pbCode = MutableLiveData<String>()
    val qrId = MutableLiveData<Long>()
    val qrBitmap = MutableLiveData<Bitmap>()

    fun loadBitmap(code: String, width: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            // postValue is needed because this runs off the main thread, and observers receive the
            // bitmap on the main thread.
            qrBitmap.postValue(BarcodeEncoder().encodeBitmap(code, BarcodeFormat.QR_CODE, width, width))
        }
    }

    fun loadQrId(id: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            // A null result posts nothing, so any bitmap already shown stays.
            databaseService.getRetailQrBitmap(id)?.let { qrBitmap.postValue(it) }
        }
    }
}
