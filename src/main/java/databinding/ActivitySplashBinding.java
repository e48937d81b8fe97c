/*
 * Holds the splash screen's root and its single text view, both passed in ready-made by the
 * caller; getRoot hands back the root to serve as the content view.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_splash, as SplashBindingInflater finds them.
 */
public final class ActivitySplashBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** The appNameTxt label; offline the version is shown in it. */
    public final TextView tvAppVersion;

    public ActivitySplashBinding(ConstraintLayout rootView, TextView tvAppVersion) {
        this.rootView = rootView;
        this.tvAppVersion = tvAppVersion;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
