package app.util;

import android.graphics.drawable.Drawable;

import graphics.DrawableTinting;

public abstract class DrawableUtils {
    public static void setTint(Drawable drawable, int color) {
        // Only forwards to DrawableTinting.setTint; no arguments are checked here.
        DrawableTinting.setTint(drawable, color);
    }
}
