/*
 * Holds one history view model key-module provide factory in a static final field, built once when
 * the class is initialised and shared by every reader.
 */
package app.barcode.hilt;

import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class BarcodeReaderHistoryViewModelHolder {
    public static final YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory factory = new YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
}
