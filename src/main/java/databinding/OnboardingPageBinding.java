/*
 * Holds the views of a single onboarding page: its image, title, body text and a TextView used as
 * a button. These are passed to the constructor, so code filling a page sets content through the
 * fields rather than looking views up.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one onboarding page (onboarding_page).
 */
public final class OnboardingPageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView title;
    public final TextView text;
    public final TextView button;

    public OnboardingPageBinding(ConstraintLayout root, ImageView image, TextView title, TextView text, TextView button) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.text = text;
        this.button = button;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
