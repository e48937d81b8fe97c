/*
 * Inflates activity_on_boarding with no parent and builds an OnBoardingBinding from its ViewPager2
 * and native-ad FrameLayout, throwing when either id is absent. INSTANCE lets callers pass this
 * inflate step as a one-argument Kotlin function.
 */
package boarding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syneza.qrscannerapp1.R;

import databinding.OnBoardingBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to OnBoardingBinding.inflate, shared as INSTANCE.
 */
public final class OnBoardingBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance; invoke keeps no state between calls, so every caller can reuse it.
     */
    public static final OnBoardingBindingInflater INSTANCE = new OnBoardingBindingInflater(1, OnBoardingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ldatabinding/OnBoardingBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // Rejects a null inflater before anything is inflated.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.activity_on_boarding, null, false);
        // missingId always holds the id being looked up, so the exception names the first view not
        // found: viewPager if that is absent, otherwise nativeAdContainer.
        int missingId = R.id.viewPager;
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
        if (viewPager != null) {
            missingId = R.id.nativeAdContainer;
            FrameLayout nativeAdContainer = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.nativeAdContainer);
            if (nativeAdContainer != null) {
                return new OnBoardingBinding((ConstraintLayout) inflate, viewPager, nativeAdContainer);
            }
        }
        // Reached only after a null lookup; getResourceName turns the stored id into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public OnBoardingBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
