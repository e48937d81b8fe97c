package app.navigation.support;

import android.content.Context;
import android.content.res.Resources;

public abstract class ResourceNames {
    public static String resourceName(Context context, int resId) {
        String str;
        X7.i.e("context", context);
        // IDs up to 0xFFFFFF carry no package byte, so they are printed as plain numbers.
        if (resId <= 16777215) {
            str = String.valueOf(resId);
        } else {
            try {
                str = context.getResources().getResourceName(resId);
            } catch (Resources.NotFoundException unused) {
                str = String.valueOf(resId);
            }
            X7.i.d("try {\n                co\u2026.toString()\n            }", str);
        }
        return str;
    }
}
