/*
 * Inflates the language screen's layout and builds its binding. Because it is a Kotlin function
 * reference, LAYOUT can be passed wherever a one-argument Kotlin function is expected. invoke
 * looks up four required children in order and returns the binding only when all of them are
 * present. The root is inflated without a parent, so the caller attaches the returned binding's
 * root itself.
 */
package applanguages;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.syneza.qrscannerapp1.R;

import databinding.ActivityAppLanguagesBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to ActivityAppLanguagesBinding.inflate, shared as LAYOUT.
 */
public final class AppLanguagesLayout extends FunctionReferenceImpl implements Function1 {
    public static final AppLanguagesLayout LAYOUT = new AppLanguagesLayout(1, ActivityAppLanguagesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ldatabinding/ActivityAppLanguagesBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.activity_app_languages, null, false);
        // missingId advances before each lookup, so when a lookup fails it still names that view.
        // For example, if backIcon and switchLanguageBtn exist but languageRecyclerview does not,
        // the exception names languageRecyclerview.
        int missingId = R.id.backIcon;
        ImageView backIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.backIcon);
        if (backIcon != null) {
            missingId = R.id.switchLanguageBtn;
            View switchLanguageBtn = ViewBindings.findChildViewById(inflate, R.id.switchLanguageBtn);
            if (switchLanguageBtn != null) {
                missingId = R.id.languageRecyclerview;
                RecyclerView languageRecyclerview = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.languageRecyclerview);
                if (languageRecyclerview != null) {
                    missingId = R.id.adContainer;
                    FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.adContainer);
                    if (adContainer != null) {
                        // The root is cast to ConstraintLayout, so a layout with a different root
                        // type fails here with ClassCastException rather than with the
                        // NullPointerException below.
                        return new ActivityAppLanguagesBinding((ConstraintLayout) inflate, backIcon, switchLanguageBtn, languageRecyclerview, adContainer);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public AppLanguagesLayout(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
