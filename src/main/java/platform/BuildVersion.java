package platform;

import android.os.Build;

/**
 * The platform's API level.
 */
public final class BuildVersion {
    public static final Integer SDK_INT = Build.VERSION.SDK_INT;
}
