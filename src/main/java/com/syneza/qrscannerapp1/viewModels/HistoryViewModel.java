/*
 * Keeps the repository in its own field besides passing it to BaseViewModel, and exposes one
 * history LiveData under two names, since observedHistory refers to the same object.
 */
package com.syneza.qrscannerapp1.viewModels;

import androidx.lifecycle.MutableLiveData;

import data.Repository;

public final class HistoryViewModel extends BaseViewModel{

    public final Repository repository;
    public final MutableLiveData history = new MutableLiveData();
    // Alias of history exposed to observers
    public final MutableLiveData observedHistory = history;

    public HistoryViewModel(Repository repo) {
        super(repo);
        this.repository = repo;
    }
}
