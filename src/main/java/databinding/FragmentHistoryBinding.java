/*
 * Binds the history page layout: a list plus the views shown when it is empty. The static inflate
 * builds the view tree and attaches it to a parent if asked. It then resolves each child by id in
 * a fixed order, returning a complete binding or throwing with the first id it could not find. The
 * constructor only stores views, so a caller already holding them can skip inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.qrscannerapp1.R;

/**
 * Views of fragment_history: the list of one history page and its empty state.
 */
public final class FragmentHistoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    /** The empty state's first text. */
    public final TextView titleView;
    /** The empty state's second text, set on the favourites screen. */
    public final TextView favoriteTitleView;
    public final View backButton;
    /** Group of the empty state's views. */
    public final View emptyView;

    public FragmentHistoryBinding(ConstraintLayout root, RecyclerView recyclerView, TextView titleView, TextView favoriteTitleView, View backButton, View emptyView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.favoriteTitleView = favoriteTitleView;
        this.backButton = backButton;
        this.emptyView = emptyView;
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own root rather than parent;
        // attaching happens by hand just below, which needs a non-null parent whenever
        // attachToParent is true.
        View inflate = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // missingId moves ahead to each id just before that id's lookup, so when a lookup returns
        // null the throw reports that id; e.g. with rvHistory found but tvEmptyTitle absent, the
        // message names tvEmptyTitle.
        int missingId = R.id.rvHistory;
        RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.rvHistory);
        if (recyclerView != null) {
            missingId = R.id.tvEmptyTitle;
            TextView titleView = ViewBindings.findChildViewById(inflate, R.id.tvEmptyTitle);
            if (titleView != null) {
                missingId = R.id.tvEmptyFavorite;
                TextView favoriteTitleView = ViewBindings.findChildViewById(inflate, R.id.tvEmptyFavorite);
                if (favoriteTitleView != null) {
                    missingId = R.id.btnEmptyBack;
                    View backButton = ViewBindings.findChildViewById(inflate, R.id.btnEmptyBack);
                    if (backButton != null) {
                        missingId = R.id.groupEmpty;
                        View emptyView = ViewBindings.findChildViewById(inflate, R.id.groupEmpty);
                        if (emptyView != null) {
                            // Reached only when all five lookups succeeded; the cast requires the
                            // layout's root element to be a ConstraintLayout.
                            return new FragmentHistoryBinding((ConstraintLayout) inflate, recyclerView, titleView, favoriteTitleView, backButton, emptyView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
