/*
 * Turns network availability events into setNetworkReady calls on the monitor's activity, which
 * must be a PremiumActivity or the cast fails.
 */
package app.connectivity;

import android.net.ConnectivityManager;
import android.net.Network;

import com.syneza.qrscannerapp1.ui.activities.PremiumActivity;

import app.network.NetworkMonitor;

/**
 * Keeps the premium screen's networkReady in step with the default network.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public NetworkStateCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    /**
     * Availability is passed on as true; the Network object itself is not used.
     */
    @Override
    public final void onAvailable(Network network) {
        ((PremiumActivity) monitor.activity).setNetworkReady(true);
    }

    /**
     * A lost network is passed on as false.
     */
    @Override
    public final void onLost(Network network) {
        ((PremiumActivity) monitor.activity).setNetworkReady(false);
    }
}
