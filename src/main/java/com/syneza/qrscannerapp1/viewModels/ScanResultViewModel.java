package com.syneza.qrscannerapp1.viewModels;

import androidx.lifecycle.MutableLiveData;

import data.Repository;

public final class ScanResultViewModel extends BaseViewModel {

    public final Repository repository;
    /**
     * Both fields are one object, so values set on scanResult reach observers of
     * observedScanResult.
     */
    public final MutableLiveData scanResult = new MutableLiveData();
    // Alias of scanResult exposed to observers
    public final MutableLiveData observedScanResult = scanResult;

    public ScanResultViewModel(Repository repo) {
        super(repo);
        this.repository = repo;
    }
}
