package com.syneza.qrscannerapp1.viewModels;

import data.Repository;

/**
 * Adds no state of its own. It only hands the repository to BaseViewModel.
 */
public final class CreateQrBarcodeViewModel extends BaseViewModel{

    public CreateQrBarcodeViewModel(Repository r) {
        super(r);
    }
}
