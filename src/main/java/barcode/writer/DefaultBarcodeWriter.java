/*
 * Encodes text as a barcode by picking the ZXing writer that matches the requested format and
 * passing every argument through to it unchanged.
 */
package barcode.writer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;

public final class DefaultBarcodeWriter implements BarcodeEncoder {
    @Override // barcode.writer.BarcodeEncoder
    public final BitMatrix encode(String str, BarcodeFormat barcodeFormat, int width, int height, EnumMap enumMap) throws WriterException {
        Writer barcodeEncoder;
        // The switch keys on the format's ordinal, so it depends on the declaration order of
        // BarcodeFormat in the linked ZXing library; each ordinal maps to the writer for the
        // constant at that position.
        switch (barcodeFormat.ordinal()) {
            case 0:
                barcodeEncoder = new AztecWriter();
                break;
            case 1:
                barcodeEncoder = new CodaBarWriter();
                break;
            case 2:
                barcodeEncoder = new Code39Writer();
                break;
            case 3:
                barcodeEncoder = new Code93Writer();
                break;
            case 4:
                barcodeEncoder = new Code128Writer();
                break;
            case 5:
                barcodeEncoder = new DataMatrixWriter();
                break;
            case 6:
                barcodeEncoder = new EAN8Writer();
                break;
            case 7:
                barcodeEncoder = new EAN13Writer();
                break;
            case 8:
                barcodeEncoder = new ITFWriter();
                break;
            case 9:
            case 12:
            case 13:
            default:
                // Ordinals 9, 12 and 13, and any beyond 15, have no writer here and fail with an
                // IllegalArgumentException naming the format.
                throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(barcodeFormat)));
            case 10:
                barcodeEncoder = new PDF417Writer();
                break;
            case 11:
                // Example: a QR request of width 200 and height 200 selects QRCodeWriter, which
                // receives the same 200 by 200 size and the same hints.
                barcodeEncoder = new QRCodeWriter();
                break;
            case 14:
                barcodeEncoder = new UPCAWriter();
                break;
            case 15:
                barcodeEncoder = new UPCEWriter();
                break;
        }
        // A new writer is made on each call and also receives the format, and any WriterException
        // it throws reaches the caller unchanged.
        return barcodeEncoder.encode(str, barcodeFormat, width, height, enumMap);
    }
}
