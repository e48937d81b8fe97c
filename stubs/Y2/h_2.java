// Stand-in for the Google Play services client a remote call runs on.
package Y2;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class h_2 extends BaseGmsClient<IInterface> {
    protected h_2(Context context, Looper looper, int serviceId,
            BaseConnectionCallbacks callbacks, BaseOnConnectionFailedListener listener, String realClientPackageName) {
        super(context, looper, serviceId, callbacks, listener, realClientPackageName);
    }
}
