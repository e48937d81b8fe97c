/*
 * Holds one option row's icon, label and RadioButton, all passed in by the caller. The RadioButton
 * is a field of its own so the row's chosen state can be set directly. getRoot gives the row's top
 * view.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a ThemeAdapter row (option_item): icon, label and the chosen mark.
 */
public final class OptionItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView title;
    public final RadioButton radioButton;

    public OptionItemBinding(ConstraintLayout root, ImageView icon, TextView title, RadioButton radioButton) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.radioButton = radioButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
