/*
 * Holds the onboarding screen's root, the ViewPager2 that shows the pages and the frame a native
 * ad is placed into. All three come through the constructor, and getRoot returns the root.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of activity_on_boarding, as OnBoardingBindingInflater finds them.
 */
public final class OnBoardingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ViewPager2 viewPager;
    public final FrameLayout nativeAdContainer;

    public OnBoardingBinding(ConstraintLayout rootView, ViewPager2 viewPager, FrameLayout nativeAdContainer) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.nativeAdContainer = nativeAdContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
