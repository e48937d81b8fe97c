package com.syneza.qrscannerapp1.viewModels;

import androidx.lifecycle.MutableLiveData;

import data.Repository;
import model.ScanResult;

/**
 * Create screens save through BaseViewModel; the created-code screen loads one row into qrCode.
 */
public final class CreateQrBarcodeViewModel extends BaseViewModel{

    public CreateQrBarcodeViewModel(Repository r) {
        super(r);
    }

    public final MutableLiveData<ScanResult> qrCode = new MutableLiveData<>();

    public void loadQrCode(int id) {
        qrCode.postValue(repository.dao.getById(id));
    }

    public void updateQrCode(ScanResult item) {
        update(item);
    }
}
