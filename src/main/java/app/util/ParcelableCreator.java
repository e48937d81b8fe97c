/*
 * Rebuilds a ParcelableValuePair with SafeParcelReader by reading field headers until the end
 * offset given by the object header. Field 2 sets title and field 3 sets summary. Other ids are
 * skipped, so extra fields are tolerated, and a field that never appears leaves its property at
 * the pair's default.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a ParcelableValuePair back from the fields that its writeToParcel writes (ids 2 and 3).
 */
public final class ParcelableCreator implements Parcelable.Creator<ParcelableValuePair> {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final ParcelableValuePair createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ParcelableValuePair pair = new ParcelableValuePair();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    pair.title = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    pair.summary = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws unless reading stopped exactly at end, so a field whose length runs past the
        // object is reported rather than shifting later reads.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return pair;
    }

    @Override
    public final ParcelableValuePair[] newArray(int size) {
        return new ParcelableValuePair[size];
    }
}
