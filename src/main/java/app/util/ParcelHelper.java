/*
 * Writes an interface's binder object into a Parcel as a strong binder reference.
 */
package app.util;

import android.os.IInterface;
import android.os.Parcel;

public abstract class ParcelHelper {
    static {
        ParcelHelper.class.getClassLoader();
    }

    public static void writeBinderInterface(Parcel parcel, IInterface binderInterface) {
        parcel.writeStrongBinder(binderInterface.asBinder());
    }
}
