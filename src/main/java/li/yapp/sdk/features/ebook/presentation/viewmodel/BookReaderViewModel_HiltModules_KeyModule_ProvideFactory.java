package li.yapp.sdk.features.ebook.presentation.viewmodel;

import holder.BookReaderKeyHolder;

import dagger.internal.Factory;

/**
 * Holds no state. create returns a shared instance, and get always yields true.
 */
public final class BookReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return BookReaderKeyHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookReaderViewModel_HiltModules.KeyModule.provide();
  }
}
