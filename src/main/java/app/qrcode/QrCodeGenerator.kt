package app.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.EnumMap

object QrCodeGenerator {

    fun generateQrCode(size: Int, qrCodeContent: String): Bitmap {
        val writer = MultiFormatWriter()
        // Set margin to 0 to get exact size or QRCode margin
        val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        hints[EncodeHintType.MARGIN] = 0
        // Level M lets roughly 15% of the code be damaged and still decode.
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.M
        val bitMatrix = writer.encode(qrCodeContent, BarcodeFormat.QR_CODE, size, size, hints)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
        // One colour int per pixel in row-major order: (x, y) sits at y * size + x, so with size
        // 200, (3, 2) is at index 403.
        val pixels = IntArray(size * size)
        // nested for loop adds white and black pixels to make a bitmap image pattern
        // of this QRCode as per the contents provided to zxing, the encoder.
        for (y in 0 until size) {
            val offset = y * size
            for (x in 0 until size) {
                pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        // Stride equals size because the array has no padding between rows.
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size)
        return bitmap
    }

}
