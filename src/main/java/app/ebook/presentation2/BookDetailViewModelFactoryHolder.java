/*
 * Keeps a single BookDetailViewModel Hilt key-module factory in a static final field, created once
 * at class initialization.
 */
package app.ebook.presentation2;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class BookDetailViewModelFactoryHolder {
    public static final BookDetailViewModel_HiltModules_KeyModule_ProvideFactory factory = new BookDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
