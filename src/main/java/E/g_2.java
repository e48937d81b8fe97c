package E;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The shrunk permission check; ContextCompat.checkSelfPermission under this name.
 */
public final class g_2 {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
