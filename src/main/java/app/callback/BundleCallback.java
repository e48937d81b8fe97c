/*
 * Callback that receives a single Bundle through deliver.
 */
package app.callback;

import android.os.Bundle;

public interface BundleCallback {
    void deliver(Bundle message);
}
