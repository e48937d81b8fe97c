package binder;

import android.os.IInterface;

/**
 * android.os.IInterface under the name ParcelHelper takes.
 */
public interface BinderInterface extends IInterface {
}
