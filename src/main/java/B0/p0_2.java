package B0;

import android.view.View;

/**
 * The bounds callback a RecyclerView layout manager hands its view-bounds check (RecyclerView
 * keeps its own package-private): child at an index, parent start and end, child start and end.
 */
public interface p0_2 {
    View v(int index);

    int w();

    int i();

    int l(View view);

    int y(View view);
}
