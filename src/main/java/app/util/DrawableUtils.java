package app.util;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public abstract class DrawableUtils {
    public static void setTint(Drawable drawable, int color) {
        // Only forwards to DrawableCompat.setTint; no arguments are checked here.
        DrawableCompat.setTint(drawable, color);
    }
}
