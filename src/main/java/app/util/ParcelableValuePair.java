/*
 * Parcelable holder of a title and a summary, written in the safe-parcel layout with a size header
 * around numbered fields.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableValuePair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableValuePair> CREATOR = new ParcelableCreator(4);
    public String title;
    public String summary;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 2 and 3 tag title and summary; with the last argument false, a null string is
        // left out rather than written.
        SafeParcelWriter.writeString(parcel, 2, this.title, false);
        SafeParcelWriter.writeString(parcel, 3, this.summary, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
