// Stand-in for the request a Google Play services remote call sends in its parcel.
package Y2;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
}
