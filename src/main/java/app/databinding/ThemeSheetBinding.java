/*
 * Holds the theme sheet's views: a FrameLayout root and the RecyclerView of themes. Unlike the
 * other sheet bindings here, its root is a FrameLayout, so getRoot is typed FrameLayout.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_theme_bottom_sheet, as ThemeSheetInflater finds them.
 */
public final class ThemeSheetBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView themeRecyclerView;

    public ThemeSheetBinding(FrameLayout root, RecyclerView themeRecyclerView) {
        this.root = root;
        this.themeRecyclerView = themeRecyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
