/*
 * Holds the root ConstraintLayout and one child view, both final and set only by the constructor.
 * getRoot returns the root as a ConstraintLayout, so callers need no cast.
 */
package app.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout_camera_permission (included in activity_main), as MainBindingInflater finds
 * them: the panel shown when the camera is denied.
 */
public final class ZoomPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View permissionView;

    public ZoomPanelBinding(ConstraintLayout root, View permissionView, int kind) {
        this.root = root;
        this.permissionView = permissionView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
