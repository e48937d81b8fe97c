package S7;

import android.os.Build;

/**
 * The Android SDK version that the platform helpers compare against.
 */
public final class a_2 {
    public static final Integer a = Build.VERSION.SDK_INT;
}
