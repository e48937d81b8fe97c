/*
 * Holds the languages screen's root and four child views in final fields set once by the
 * constructor, so a binding never points at other views later.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_app_languages, as AppLanguagesLayout finds them.
 */
public final class ActivityAppLanguagesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backIcon;
    /**
     * Typed as View, so any widget kind under this id can be bound.
     */
    public final View switchLanguageBtn;
    public final RecyclerView languageRecyclerview;
    public final FrameLayout adContainer;

    public ActivityAppLanguagesBinding(ConstraintLayout rootView, ImageView backIcon, View switchLanguageBtn, RecyclerView languageRecyclerview, FrameLayout adContainer) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.switchLanguageBtn = switchLanguageBtn;
        this.languageRecyclerview = languageRecyclerview;
        this.adContainer = adContainer;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
