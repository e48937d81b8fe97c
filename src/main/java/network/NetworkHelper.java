/*
 * The manager is looked up once at construction and kept, so the context itself is not held
 * afterwards.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Holds the system ConnectivityManager for the given context.
 */
public final class NetworkHelper {
    public final ConnectivityManager connectivityManager;

    public NetworkHelper(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
