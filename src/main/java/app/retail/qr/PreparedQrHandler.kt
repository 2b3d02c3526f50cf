/*
 * Handles a successful preparation reply: it turns the returned string into a QR bitmap, publishes
 * it with the code id, and saves it in the background.
 */
package app.retail.qr

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import nl.jalsatra.android.retail.detail.RetailCodeDetailViewModel
import app.qrcode.QrCodeGenerator

/**
 * Handles success of the product order preparation.
 */
class PreparedQrHandler(
    private val model: RetailCodeDetailViewModel,
    private val codeId: Long,
) : (String) -> Unit {

    override fun invoke(preparedQrCode: String) {
        model.orderId.postValue(codeId)
        val qrBitmap = QrCodeGenerator.generateQrCode(1000, preparedQrCode)
        model.qrBitmap.postValue(qrBitmap)
        model.resultEvent.postValue(true)
        // Runs in its own scope, so resultEvent gets true before the save, then another true or
        // false from PreparedBetCoroutine.
        CoroutineScope(Dispatchers.Default).launch {
            PreparedBetCoroutine(model, codeId, qrBitmap).save()
        }
        Logger.info("product order QR code prepared")
    }
}
