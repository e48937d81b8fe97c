/*
 * Returns null when no descendant of view has the id, and callers decide how to report that.
 */
package app.util;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/**
 * The binding inflaters' child lookup by id; hands on to ViewBindings.findChildViewById.
 */
public final class X3_2 {
    public static View a(View view, int id) {
        return ViewBindings.findChildViewById(view, id);
    }
}
