/*
 * Returns null when no view under view has that id, and leaves the caller to decide how to fail.
 */
package app.util;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/**
 * Child lookup by id for the batch result inflater; hands on to ViewBindings.findChildViewById.
 */
public final class ViewLookup {
    public static View findChildView(View view, int id) {
        return ViewBindings.findChildViewById(view, id);
    }
}
