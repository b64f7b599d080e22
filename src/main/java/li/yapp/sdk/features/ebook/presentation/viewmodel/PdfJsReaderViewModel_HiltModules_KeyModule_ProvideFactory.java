/*
 * Serves PdfJsReaderViewModel_HiltModules.KeyModule's constant true as a Factory<Boolean>, with
 * create handing out one lazily built instance.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import dagger.internal.Factory;

public final class PdfJsReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PdfJsReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PdfJsReaderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialized on first access, which yields a single instance without any
   * locking.
   */
  private static final class InstanceHolder {
    static final PdfJsReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfJsReaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
