/*
 * Keeps a single PdfJsReaderViewModel Hilt key-module factory in a static final field, created
 * once at class initialization.
 */
package app.ebook.presentation2;

import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class PdfJsReaderViewModelFactoryHolder {
    public static final PdfJsReaderViewModel_HiltModules_KeyModule_ProvideFactory factory = new PdfJsReaderViewModel_HiltModules_KeyModule_ProvideFactory();
}
