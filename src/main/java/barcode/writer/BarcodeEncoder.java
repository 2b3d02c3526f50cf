package barcode.writer;

import common.BitMatrix;

import java.util.EnumMap;

/**
 * Encodes text as the given format into a width by height BitMatrix; the options map is passed to
 * the chosen encoder.
 */
public interface BarcodeEncoder {
    BitMatrix encode(String str, BarcodeFormat barcodeFormat, int width, int height, EnumMap enumMap) throws WriterException;
}
