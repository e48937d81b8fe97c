/*
 * Adds one observable flag to the shared write path. isSaved starts with no value, so observers
 * get no callback until it is first set.
 */
package com.syneza.qrscannerapp1.viewModels;

import androidx.lifecycle.MutableLiveData;

import data.Repository;

/**
 * The scanner's view model. isSaved turns true once a batch of scans is stored (ScanSaver).
 */
public final class ScanViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> isSaved = new MutableLiveData<>();

    public ScanViewModel(Repository repository) {
        super(repository);
    }
}
