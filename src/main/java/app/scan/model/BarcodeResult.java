/*
 * Read-only view of a decoded barcode: its text, format and type codes, bounding box and corner
 * points.
 */
package app.scan.model;

import android.graphics.Point;
import android.graphics.Rect;

public interface BarcodeResult {
    Rect getBounds();

    String getText();

    int getFormat();

    Point[] getCornerPoints();

    int getType();
}
