package callbacks

import app.qrcode.QrCodeGenerator
import kotlinx.coroutines.CoroutineScope
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailViewModel

/** The prepared order's code becomes the code shown as QR image. */
class PrepareOrderResultHandler(private val model: PlayRetailCodeDetailViewModel) : (String) -> Unit {
    override fun invoke(code: String) {
        model.pbCode.value = code
    }
}

/** A failed preparation is shown as error instead of a code. */
class PrepareOrderErrorHandler(private val model: PlayRetailCodeDetailViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        model.errorLiveData.value = model.errorMapper.toError(throwable)
    }
}

/** Draws the code as a QR image of size by size pixels, off the main thread. */
fun QrCodeBitmapTask(model: PlayRetailCodeDetailViewModel, code: String, size: Int): suspend CoroutineScope.() -> Unit = {
    model.qrCodeBitmap.postValue(QrCodeGenerator.generateQrCode(size, code))
}
