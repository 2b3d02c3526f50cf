package barcode.writer;

import app.api.DataMatrixEncoder;
import aztec.AztecEncoder;
import common.BitMatrix;
import linear.Code128Encoder;
import linear.Code39Encoder;
import linear.Code93Encoder;
import linear.CodabarEncoder;
import linear.Ean13Encoder;
import linear.Ean8Encoder;
import linear.ItfEncoder;
import linear.UpcAEncoder;
import linear.UpcEEncoder;
import pdf417.Pdf417Encoder;
import qrcode.QrEncoder;

import java.util.EnumMap;

/**
 * Picks a format-specific encoder for each call and delegates to it; no encoder instance is
 * reused.
 */
public final class DefaultBarcodeWriter implements BarcodeEncoder {
    @Override // barcode.writer.BarcodeEncoder
    public final BitMatrix encode(String str, BarcodeFormat barcodeFormat, int width, int height, EnumMap enumMap) throws WriterException {
        BarcodeEncoder barcodeEncoder;
        // Dispatch is by enum ordinal, so reordering or inserting BarcodeFormat constants silently
        // changes which encoder handles which format.
        switch (barcodeFormat.ordinal()) {
            case 0:
                barcodeEncoder = new AztecEncoder(0);
                break;
            case 1:
                barcodeEncoder = new CodabarEncoder();
                break;
            case 2:
                barcodeEncoder = new Code39Encoder();
                break;
            case 3:
                barcodeEncoder = new Code93Encoder();
                break;
            case 4:
                barcodeEncoder = new Code128Encoder();
                break;
            case 5:
                barcodeEncoder = new DataMatrixEncoder();
                break;
            case 6:
                barcodeEncoder = new Ean8Encoder();
                break;
            case 7:
                barcodeEncoder = new Ean13Encoder();
                break;
            case 8:
                barcodeEncoder = new ItfEncoder();
                break;
            // Ordinals 9, 12, 13 and any ordinal beyond 15 have no encoder and throw
            // IllegalArgumentException naming the format.
            case 9:
            case 12:
            case 13:
            default:
                throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(barcodeFormat)));
            case 10:
                barcodeEncoder = new Pdf417Encoder();
                break;
            case 11:
                barcodeEncoder = new QrEncoder();
                break;
            case 14:
                barcodeEncoder = new UpcAEncoder();
                break;
            case 15:
                barcodeEncoder = new UpcEEncoder();
                break;
        }
        // Width, height and options reach the delegate unchanged; format-specific limits are
        // enforced there.
        return barcodeEncoder.encode(str, barcodeFormat, width, height, enumMap);
    }
}
