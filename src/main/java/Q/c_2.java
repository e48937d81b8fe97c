package Q;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Builder of a ContentInfoCompat (androidx.core keeps its own private): flags A, link x, extras h,
 * build c.
 */
public interface c_2 {
    void A(int flags);

    ContentInfoCompat c();

    void x(Uri uri);

    void h(Bundle bundle);
}
