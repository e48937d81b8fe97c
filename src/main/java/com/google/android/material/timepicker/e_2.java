package com.google.android.material.timepicker;

/**
 * A time-picker part (material keeps its own package-private): m() is the update a posted task runs.
 */
public interface e_2 {
    void m();
}
