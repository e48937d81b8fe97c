/*
 * Listener that receives a name together with a Bundle.
 */
package app.callback;

import android.os.Bundle;

public interface NamedBundleListener {
    void onMessage(String name, Bundle message);
}
