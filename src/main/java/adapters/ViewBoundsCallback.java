/*
 * Lets a bounds check measure children against their parent along one axis without knowing which
 * axis, using start and end positions for both.
 */
package adapters;

import android.view.View;

/**
 * The bounds callback a RecyclerView layout manager hands its view-bounds check (RecyclerView
 * keeps its own package-private): child at an index, parent start and end, child start and end.
 */
public interface ViewBoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
