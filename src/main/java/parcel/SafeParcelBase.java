package parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * play-services' AbstractSafeParcelable under the name ParcelableValuePair extends.
 */
public abstract class SafeParcelBase extends AbstractSafeParcelable {
}
