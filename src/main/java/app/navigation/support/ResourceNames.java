/*
 * Turns a resource id into a readable label, falling back to the id's decimal text.
 */
package app.navigation.support;

import android.content.Context;
import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResourceNames {
    public static String resourceName(Context context, int resId) {
        String str;
        Intrinsics.checkNotNullParameter(context, "context");
        // Ids no greater than 0xFFFFFF are printed as plain numbers, e.g. 42 gives "42"; larger
        // ids try a name lookup.
        if (resId <= 16777215) {
            str = String.valueOf(resId);
        } else {
            try {
                str = context.getResources().getResourceName(resId);
            } catch (Resources.NotFoundException unused) {
                str = String.valueOf(resId);
            }
            Intrinsics.checkNotNullExpressionValue(str, "try {\n                co\u2026.toString()\n            }");
        }
        return str;
    }
}
