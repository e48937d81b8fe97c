/*
 * Pairs an activity with a mutable listener slot and a NetworkStateCallback that is built once per
 * monitor.
 */
package app.network;

import android.app.Activity;

import app.connectivity.NetworkStateCallback;

/**
 * Watches the default network for the premium screen; networkCallback is registered by the
 * screen and callback is the screen's listener object.
 */
public final class NetworkMonitor {
    public final Activity activity;
    public Object callback;
    /**
     * Field initializers run before the constructor body, so NetworkStateCallback receives this
     * while activity is still null.
     */
    public final Object networkCallback = new NetworkStateCallback(this);

    public NetworkMonitor(Activity activity) {
        this.activity = activity;
    }
}
