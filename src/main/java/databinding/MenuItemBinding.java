/*
 * Holds one menu row's root, icon and title. Two constructors serve the two row layouts, one per
 * row kind described above. Both fill the same three fields, so code reading the binding handles
 * either kind of row alike.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a MenuAdapter row: the create-type row (icon, title, separator) or the action row
 * (background, icon, title).
 */
public final class MenuItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView title;

    public MenuItemBinding(ConstraintLayout root, ImageView icon, TextView title, View separator) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    public MenuItemBinding(ConstraintLayout root, View background, ImageView icon, TextView title, int kind) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
