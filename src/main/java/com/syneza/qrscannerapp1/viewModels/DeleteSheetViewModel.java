/*
 * Empty ViewModel subclass with no state or methods of its own.
 */
package com.syneza.qrscannerapp1.viewModels;

import androidx.lifecycle.ViewModel;

public final class DeleteSheetViewModel extends ViewModel {
}
