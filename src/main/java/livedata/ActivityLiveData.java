/*
 * Publishes connectivity as a LiveData Boolean. onActive sets the first value at once from the
 * active network, then a default-network callback keeps it current until the last observer leaves
 * and onInactive unregisters it.
 */
package livedata;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import androidx.lifecycle.LiveData;


/**
 * Whether the device is online, for the screens that load a banner once a network is there. It
 * follows the default network while observed.
 */
public final class ActivityLiveData extends LiveData<Boolean> {
    public final ConnectivityManager connectivityManager;
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // Network callbacks arrive off the main thread, so postValue is used here rather than
            // setValue.
            postValue(true);
        }

        @Override
        public void onLost(Network network) {
            postValue(false);
        }
    };

    public ActivityLiveData(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    protected void onActive() {
        // setValue is allowed because onActive runs on the main thread; a null NetworkInfo counts
        // as offline.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        setValue(info != null && info.isConnected());
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    protected void onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}
