package com.syneza.qrscannerapp1.viewModels;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * The filter list starts empty, and selectedFilter starts as an empty list.
 */
public final class FilterViewModel extends ViewModel {
    public ArrayList filters = new ArrayList<>();
    public java.util.List<Object> selectedFilter = CollectionsKt.emptyList();
}
