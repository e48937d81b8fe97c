/*
 * Forwards a click to the held BaseFragment's abstract onBackPressed, so each fragment subclass
 * decides what back does; the clicked view is ignored.
 */
package click;

import android.view.View;

import base.BaseFragment;

/**
 * A fragment's back button: hands the tap to the fragment's onBackPressed.
 */
public final class BackClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final int kind;

    public BackClickListener(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.onBackPressed();
    }
}
