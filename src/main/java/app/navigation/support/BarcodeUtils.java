/*
 * Crops a detected barcode out of a camera frame and draws barcodes from text. cropBarcode grows
 * the ML Kit bounding box with scaleRect, clamps it to the given size and to the source bitmap,
 * and returns the cut-out, or null after reporting a failure. encodeBarcodeBitmap maps a format
 * name through parseBarcodeFormat, encodes it with ZXing and paints the bit matrix black on white.
 */
package app.navigation.support;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.Hashtable;

import app.util.DisplayUtils;
import app.util.ScanResultUtils;
import reporting.ErrorReporter;

public abstract class BarcodeUtils {
    /**
     * Each of the three stages has its own try block that catches both Exception and Error,
     * reports through ErrorReporter and returns null, so callers must handle a null bitmap.
     */
    public static Bitmap cropBarcode(Bitmap originalBitmap, Size newSize, Barcode barcode) {
        boolean isTwoDimensional;
        try {
            isTwoDimensional = ScanResultUtils.isTwoDimensional(DisplayUtils.barcodeFormatName(barcode.getFormat()));
        } catch (Exception e) {
            ErrorReporter.report();
            return null;
        } catch (Error e) {
            ErrorReporter.report();
            return null;
        }
        Rect bounds = barcode.getBoundingBox();
        Rect scaled;
        int left;
        int top;
        try {
            if (isTwoDimensional) {
                // Two-dimensional codes grow by half in both directions around their centre.
                scaled = scaleRect(new RectF(bounds), 1.5f, 1.5f);
            } else {
                // Widen flat barcodes and heighten narrow ones more than square ones.
                float factor;
                // For a flat code (height under 30% of width), the factor is width over 1.2 times
                // height, and it is applied to the height. Example: 300 by 60 gives 300 / 72 ≈
                // 4.17, so the box becomes about 360 by 250. Any other shape starts with a factor
                // of 2.0.
                if (bounds.height() < (bounds.width() * 30) / 100) {
                    factor = bounds.width() / (bounds.height() * 1.2f);
                } else {
                    factor = 2.0f;
                }
                boolean tall = false;
                // For a tall code (width under 30% of height), the factor becomes height over 1.2
                // times width and is applied to the width instead. Example: 20 by 200 gives about
                // 8.33, so the box becomes about 167 by 240.
                if (bounds.width() < (bounds.height() * 30) / 100) {
                    factor = bounds.height() / (bounds.width() * 1.2f);
                    tall = true;
                }
                if (tall) {
                    scaled = scaleRect(new RectF(bounds), factor, 1.2f);
                } else {
                    scaled = scaleRect(new RectF(bounds), 1.2f, factor);
                }
            }
            // A negative left edge is clamped to 0; top is clamped in the next block.
            left = Math.abs(scaled.left >= 0 ? scaled.left : 0);
            top = scaled.top;
        } catch (Exception e) {
            ErrorReporter.report();
            return null;
        } catch (Error e) {
            ErrorReporter.report();
            return null;
        }
        int maxHeight = newSize.getHeight();
        try {
            // top is kept between 0 and newSize's height, and the crop's width and height are
            // capped at newSize's dimensions.
            int cropTop = Math.max(0, top > maxHeight ? maxHeight : top);
            int cropWidth = scaled.width();
            int maxWidth = newSize.getWidth();
            if (cropWidth > maxWidth) {
                cropWidth = maxWidth;
            }
            int cropHeight = scaled.height();
            if (cropHeight > maxHeight) {
                cropHeight = maxHeight;
            }
            // These loops slide the crop back until it fits inside the source bitmap. If the crop
            // is larger than the bitmap, the origin goes negative, createBitmap throws, and the
            // catch turns that into null.
            while (left + cropWidth > originalBitmap.getWidth()) {
                left--;
            }
            while (cropTop + cropHeight > originalBitmap.getHeight()) {
                cropTop--;
            }
            return Bitmap.createBitmap(originalBitmap, left, cropTop, cropWidth, cropHeight, null, false);
        } catch (Exception e) {
            ErrorReporter.report();
            return null;
        } catch (Error e) {
            ErrorReporter.report();
            return null;
        }
    }

    /**
     * Any name not listed, including QR_CODE itself, falls through to QR_CODE; a null name throws
     * from the string switch.
     */
    public static BarcodeFormat parseBarcodeFormat(String barcodeName) {
        switch (barcodeName) {
            case "PDF417":
                return BarcodeFormat.PDF_417;
            case "DATA_MATRIX":
                return BarcodeFormat.DATA_MATRIX;
            case "CODE_128":
                return BarcodeFormat.CODE_128;
            case "ITF":
                return BarcodeFormat.ITF;
            case "AZTEC":
                return BarcodeFormat.AZTEC;
            case "EAN_8":
                return BarcodeFormat.EAN_8;
            case "UPC_A":
                return BarcodeFormat.UPC_A;
            case "UPC_E":
                return BarcodeFormat.UPC_E;
            case "CODABAR":
                return BarcodeFormat.CODABAR;
            case "CODE_39":
                return BarcodeFormat.CODE_39;
            case "CODE_93":
                return BarcodeFormat.CODE_93;
            case "EAN_13":
                return BarcodeFormat.EAN_13;
            default:
                break;
        }
        return BarcodeFormat.QR_CODE;
    }

    /**
     * Scales about the centre by f horizontally and f2 vertically, overwrites the passed RectF,
     * then truncates toward zero into a Rect. Example: 10,20,30,40 at 1.5, 1.5 gives 5,15,35,45.
     */
    public static Rect scaleRect(RectF rectF, float f, float f2) {
        float fWidth = rectF.width();
        float fHeight = rectF.height();
        float f3 = 2;
        float f4 = (fWidth / f3) + rectF.left;
        float f5 = (fHeight / f3) + rectF.top;
        float f6 = (fWidth * f) / f3;
        rectF.left = f4 - f6;
        rectF.right = f4 + f6;
        float f7 = (fHeight * f2) / f3;
        rectF.top = f5 - f7;
        rectF.bottom = f5 + f7;
        return new Rect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
    }

    public static Bitmap encodeBarcodeBitmap(int width, int height, String content, String format) {
        String foreground = "#000000";
        String background = "#ffffff";
        Hashtable hashtable = new Hashtable();
        hashtable.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, parseBarcodeFormat(format), width, height, hashtable);
            int matrixWidth = matrix.getWidth();
            int matrixHeight = matrix.getHeight();
            // Pixels are filled row by row, and the bitmap takes the matrix's own dimensions.
            int[] pixels = new int[matrixWidth * matrixHeight];
            for (int y = 0; y < matrixHeight; y++) {
                for (int x = 0; x < matrixWidth; x++) {
                    pixels[(y * matrixWidth) + x] = matrix.get(x, y) ? Color.parseColor(foreground) : Color.parseColor(background);
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
