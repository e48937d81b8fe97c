/*
 * Keeps the Repository it is given and passes insert, update and delete straight to its dao, so
 * subclasses share one write path. The SaveState lives as long as the view model does.
 */
package com.syneza.qrscannerapp1.viewModels;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;

import java.util.List;

import data.Repository;
import model.ScanResult;

/**
 * Base of the view models that read and write table MyQr through the app's one Repository.
 * Callers launch work on viewModelScope (the androidx extension) and call these from there.
 */
public class BaseViewModel extends ViewModel {
    public final Repository repository;
    /**
     * Final, so screens change dbId and bitmap in place rather than swapping the holder.
     */
    public final SaveState state = new SaveState();

    public BaseViewModel(Repository repository) {
        this.repository = repository;
    }

    // Returns the new row's id.
    public final int insert(ScanResult item) {
        // The cast narrows the id the dao returns to int, so callers work with int ids.
        return (int) repository.dao.insert(item);
    }

    public final void update(ScanResult item) {
        repository.dao.update(item);
    }

    public final void delete(List<ScanResult> items) {
        repository.dao.delete(items);
    }

    /** dbId is the row a create screen saved last; -1 until its first save, so that one inserts. */
    public static final class SaveState {
        public int dbId = -1;
        public android.graphics.Bitmap bitmap; // The result screens' code image, kept across rotation.
    }
}
