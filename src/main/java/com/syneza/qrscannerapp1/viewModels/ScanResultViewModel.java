package com.syneza.qrscannerapp1.viewModels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import app.scanhistory.ScanResultLoaderKt;
import data.Repository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import model.ScanResult;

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

    // One stored row, for the scanned-result screen.
    public final MutableLiveData<ScanResult> resultLiveData = new MutableLiveData<>();
    // Stored rows whose content holds the searched text, for the shared-content screen.
    public final MutableLiveData<List<ScanResult>> navigationItems = new MutableLiveData<>();

    /** Delivers into scanResult the rows scanned since startTime, again on every change of MyQr. */
    public void fetchScanSessions(long startTime) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> ScanResultLoaderKt.loadScanResults(this, startTime, continuation));
    }

    public void updateItem(ScanResult item) {
        update(item);
    }

    public void performSearch(String query) {
        navigationItems.postValue(repository.dao.search(query));
    }

    // A row without id yet is added, any other is updated.
    public void updateAdd(ScanResult item) {
        if (item.id == 0) {
            item.id = insert(item);
        } else {
            update(item);
        }
    }

    public void loadResult(int id) {
        resultLiveData.postValue(repository.dao.getById(id));
    }

    public void saveResult(ScanResult item) {
        update(item);
    }

    public long insertScan(ScanResult item) {
        return repository.dao.insert(item);
    }

    public void setSelectedId(int id) {
        loadResult(id);
    }
}
