/*
 * An empty marker interface with no members to implement.
 */
package app.barcode.ui;

public interface BarcodeTypeMarker {
}
