/*
 * Holds one reader view model key-module provide factory in a static final field, built once when
 * the class is initialised and shared by every reader.
 */
package app.barcode.hilt;

import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class BarcodeReaderViewModelHolder {
    public static final YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory factory = new YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory();
}
