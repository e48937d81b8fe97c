/*
 * Immutable pair of a library name and an integer event type, compared, hashed and printed by both
 * fields.
 */
package app.util;

import barcode.creation.ConversionHelpers;

public final class LoggingOptions {
    public final int eventType;
    public final String libraryName;

    public LoggingOptions(String str, int i) {
        this.libraryName = str;
        this.eventType = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LoggingOptions) {
            LoggingOptions other = (LoggingOptions) obj;
            // libraryName is dereferenced without a null check here and in hashCode, so a null
            // name throws NullPointerException.
            if (this.libraryName.equals(other.libraryName) && this.eventType == other.eventType) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The two fields are folded with multiplier 1000003, with the constant 1231 XORed in
        // between, so an equal name and type give equal hashes.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ 1231) * 1000003) ^ this.eventType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MLKitLoggingOptions{libraryName=");
        sb.append(this.libraryName);
        sb.append(", enableFirelog=");
        // The flag is printed as a literal true; no field backs it.
        sb.append(true);
        sb.append(", firelogEventType=");
        return ConversionHelpers.appendIntAndString(sb, this.eventType, "}");
    }
}
