package nl.jalsatra.android.retail.expand

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import coroutines.n0_2
import kotlinx.coroutines.launch
import ma.m_2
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
        // postValue is used because it may be called from any thread.
        m_2.a(n0_2.b).launch {
            qrBitmap.postValue(BarcodeEncoder().encodeBitmap(code, BarcodeFormat.QR_CODE, width, width))
        }
    }

    fun loadQrId(id: Long) {
        m_2.a(n0_2.b).launch {
            // A null result posts nothing, keeping any bitmap loadBitmap already produced.
            databaseService.getRetailQrBitmap(id)?.let { qrBitmap.postValue(it) }
        }
    }
}
