/*
 * Contract for turning text into a barcode bit matrix of a given format and size, with encoding
 * hints in an enum-keyed map.
 */
package barcode.writer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public interface BarcodeEncoder {
    BitMatrix encode(String str, BarcodeFormat barcodeFormat, int width, int height, EnumMap enumMap) throws WriterException;
}
