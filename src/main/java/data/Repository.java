/*
 * Holds the dao fixed at construction and one mutable pendingResult slot, null at first, shared by
 * every holder of this instance.
 */
package data;

import app.database.MyQrDao_Impl;

import model.ScanResult;

/**
 * The app's one way to table MyQr, shared by every view model. dao is the implementation class,
 * because app.scanhistory reaches into its database and insert adapter.
 */
public final class Repository {
    public final MyQrDao_Impl dao;
    // Cleared by ShowScannedQrActivity when it leaves.
    public ScanResult pendingResult;

    public Repository(MyQrDao_Impl dao) {
        this.dao = dao;
    }
}
