package com.google.android.material.datepicker;

import android.view.View;

/**
 * Offset helper of a behaviour: the view and the top and left that layout gave it.
 */
public final class k_2 {
    public final View v;
    public int w;
    public int x;

    public k_2(View view) {
        this.v = view;
    }
}
