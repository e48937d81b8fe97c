// Stand-in for ML Kit's BarcodeScanning: its scanner decodes for real by handing the upright pixels to zxing
// (MultiFormatReader, TRY_HARDER, ML Kit's thirteen formats) and answers a completed Task with the code found
// (an empty list when none).
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeScanning {
    private static final BarcodeFormat[] ZXING_FORMATS = {BarcodeFormat.CODE_128, BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93, BarcodeFormat.CODABAR, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13,
            BarcodeFormat.EAN_8, BarcodeFormat.ITF, BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.PDF_417, BarcodeFormat.AZTEC};
    private static final int[] MLKIT_FORMATS = {Barcode.FORMAT_CODE_128, Barcode.FORMAT_CODE_39,
            Barcode.FORMAT_CODE_93, Barcode.FORMAT_CODABAR, Barcode.FORMAT_DATA_MATRIX, Barcode.FORMAT_EAN_13,
            Barcode.FORMAT_EAN_8, Barcode.FORMAT_ITF, Barcode.FORMAT_QR_CODE, Barcode.FORMAT_UPC_A,
            Barcode.FORMAT_UPC_E, Barcode.FORMAT_PDF417, Barcode.FORMAT_AZTEC};

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        // process answers at once, on the caller's thread, with a finished Task, while ML Kit
        // decodes in the background.
        return new BarcodeScanner() {
            private boolean closed;

            @Override
            public Task<List<Barcode>> process(InputImage image) {
                if (closed) {
                    return Tasks.forException(new IllegalStateException("This detector is already closed!"));
                }
                try {
                    return Tasks.forResult(decode(image));
                } catch (RuntimeException e) {
                    return Tasks.forException(e);
                }
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }

    private static List<Barcode> decode(InputImage image) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(ZXING_FORMATS));
        try {
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(luminance(image)));
            // MultiFormatReader stops at the first code it finds, so the list holds at most one,
            // while ML Kit lists every code in the frame.
            Result result = new MultiFormatReader().decode(binaryBitmap, hints);
            return Collections.singletonList(toBarcode(result));
        } catch (ReaderException e) {
            return Collections.emptyList();
        }
    }

    /** The image turned clockwise by its rotation, as ML Kit reads it. */
    private static LuminanceSource luminance(InputImage image) {
        int rotation = ((image.getRotationDegrees() % 360) + 360) % 360;
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap != null) {
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            return new RGBLuminanceSource(w, h, pixels);
        }
        // NV21: the luminance plane comes first, one byte a pixel.
        int w = image.getWidth();
        int h = image.getHeight();
        byte[] luma = new byte[w * h];
        ByteBuffer buffer = image.getByteBuffer().duplicate();
        buffer.rewind();
        buffer.get(luma);
        int outWidth = rotation % 180 == 0 ? w : h;
        byte[] out = rotation == 0 ? luma : new byte[w * h];
        if (rotation != 0) {
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int nx = rotation == 90 ? h - 1 - y : rotation == 180 ? w - 1 - x : y;
                    int ny = rotation == 90 ? x : rotation == 180 ? h - 1 - y : w - 1 - x;
                    out[ny * outWidth + nx] = luma[y * w + x];
                }
            }
        }
        int outHeight = w * h / outWidth;
        return new PlanarYUVLuminanceSource(out, outWidth, outHeight, 0, 0, outWidth, outHeight, false);
    }

    private static Barcode toBarcode(Result result) {
        int format = Barcode.FORMAT_UNKNOWN;
        for (int i = 0; i < ZXING_FORMATS.length; i++) {
            if (ZXING_FORMATS[i] == result.getBarcodeFormat()) {
                format = MLKIT_FORMATS[i];
            }
        }
        ParsedResult parsed = ResultParser.parseResult(result);
        return new Barcode(result.getText(), parsed.getDisplayResult(), format, valueType(parsed), bounds(result));
    }

    private static int valueType(ParsedResult parsed) {
        // Driver licences come out as TYPE_TEXT here, while ML Kit gives TYPE_DRIVER_LICENSE.
        switch (parsed.getType()) {
            case ADDRESSBOOK:
                return Barcode.TYPE_CONTACT_INFO;
            case EMAIL_ADDRESS:
                return Barcode.TYPE_EMAIL;
            case ISBN:
                return Barcode.TYPE_ISBN;
            case TEL:
                return Barcode.TYPE_PHONE;
            case PRODUCT:
                return Barcode.TYPE_PRODUCT;
            case SMS:
                return Barcode.TYPE_SMS;
            case URI:
                return Barcode.TYPE_URL;
            case WIFI:
                return Barcode.TYPE_WIFI;
            case GEO:
                return Barcode.TYPE_GEO;
            case CALENDAR:
                return Barcode.TYPE_CALENDAR_EVENT;
            default:
                return Barcode.TYPE_TEXT;
        }
    }

    /**
     * The box only spans zxing's result points, so it differs from ML Kit's box around the whole
     * code: for 1D codes the points lie on one scan row, so the box can be flat, and for QR codes
     * they are finder-pattern centres.
     */
    private static Rect bounds(Result result) {
        ResultPoint[] points = result.getResultPoints();
        if (points == null || points.length == 0) {
            return null;
        }
        Rect box = null;
        for (ResultPoint point : points) {
            if (point == null) {
                continue;
            }
            int x = (int) point.getX();
            int y = (int) point.getY();
            if (box == null) {
                box = new Rect(x, y, x, y);
            } else {
                box.union(x, y);
            }
        }
        return box;
    }
}
