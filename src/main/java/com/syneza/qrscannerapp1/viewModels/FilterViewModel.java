package com.syneza.qrscannerapp1.viewModels;

import L7.t_2;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * The filter list starts empty, and selectedFilter starts as t_2.v.
 */
public final class FilterViewModel extends ViewModel {
    public ArrayList filters = new ArrayList<>();
    public Object selectedFilter = t_2.v;
}
