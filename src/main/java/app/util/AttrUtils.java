/*
 * Resolves a theme attribute to a resource id by reading it through obtainStyledAttributes with
 * android.R.style.Animation_Activity as the style.
 */
package app.util;

import android.content.Context;
import android.content.res.TypedArray;

public abstract class AttrUtils {
    public static int getResourceIdFromAttr(Context context, int attrId) {
        TypedArray typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attrId});
        // An attribute that holds no resource yields -1.
        int attrValue = typedArray.getResourceId(0, -1);
        typedArray.recycle();
        return attrValue;
    }
}
