// Stand-in for ML Kit's InputImage: a Bitmap, or an NV21 frame in a ByteBuffer, with its rotation.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class InputImage {
    public static final int IMAGE_FORMAT_NV21 = 17;
    private static final int IMAGE_FORMAT_BITMAP = -1;

    private final Bitmap bitmap;
    private final ByteBuffer byteBuffer;
    private final int width;
    private final int height;
    private final int rotationDegrees;
    private final int format;

    private InputImage(Bitmap bitmap, ByteBuffer byteBuffer, int width, int height, int rotationDegrees, int format) {
        this.bitmap = bitmap;
        this.byteBuffer = byteBuffer;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.format = format;
    }

    /**
     * Any rotation is accepted here, while ML Kit rejects all but 0, 90, 180 and 270.
     */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, null, bitmap.getWidth(), bitmap.getHeight(), rotationDegrees,
                IMAGE_FORMAT_BITMAP);
    }

    public static InputImage fromByteBuffer(ByteBuffer byteBuffer, int width, int height, int rotationDegrees,
            int format) {
        // ML Kit also accepts YV12 here.
        if (format != IMAGE_FORMAT_NV21) {
            throw new IllegalArgumentException("Only NV21 is supported by this stand-in");
        }
        return new InputImage(null, byteBuffer, width, height, rotationDegrees, format);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public ByteBuffer getByteBuffer() {
        return byteBuffer;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public int getFormat() {
        return format;
    }
}
