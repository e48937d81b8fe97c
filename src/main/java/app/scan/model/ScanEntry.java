/*
 * An immutable pair of a timestamp and an ML Kit Barcode, both set only by the constructor.
 */
package app.scan.model;

import com.google.mlkit.vision.barcode.common.Barcode;

/**
 * One code collected in batch mode: when it was first seen and the barcode read.
 */
public final class ScanEntry {
    public final long timestamp;
    public final Barcode result;

    public ScanEntry(long timestamp, Barcode result) {
        this.timestamp = timestamp;
        this.result = result;
    }
}
