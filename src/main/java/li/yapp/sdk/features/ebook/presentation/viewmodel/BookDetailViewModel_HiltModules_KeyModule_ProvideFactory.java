/*
 * Exposes KeyModule's constant true as a Factory<Boolean> through one shared instance.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import dagger.internal.Factory;

public final class BookDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the shared instance until create first reads it, relying on
   * class initialization for one-time setup.
   */
  private static final class InstanceHolder {
    static final BookDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
