// Stand-in for the parcel helpers of Google Play services: d writes a binder, c a parcelable
// behind a presence flag.
package g3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 {
    public static void d(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }

    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
