/*
 * Empty interface with no members, usable only as a type tag.
 */
package app.qr.ui;

public interface QrBindingMarker {
}
