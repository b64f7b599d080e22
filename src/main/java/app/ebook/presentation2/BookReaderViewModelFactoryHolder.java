/*
 * Keeps a single BookReaderViewModel Hilt key-module factory in a static final field, created once
 * at class initialization.
 */
package app.ebook.presentation2;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class BookReaderViewModelFactoryHolder {
    public static final BookReaderViewModel_HiltModules_KeyModule_ProvideFactory factory = new BookReaderViewModel_HiltModules_KeyModule_ProvideFactory();
}
