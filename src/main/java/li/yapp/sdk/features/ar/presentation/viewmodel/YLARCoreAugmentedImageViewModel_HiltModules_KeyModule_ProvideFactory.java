/*
 * Supplies the constant from KeyModule.provide through Dagger's Factory interface, using one
 * lazily created instance.
 */
package li.yapp.sdk.features.ar.presentation.viewmodel;

import dagger.internal.Factory;

public final class YLARCoreAugmentedImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLARCoreAugmentedImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLARCoreAugmentedImageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is built when create first touches this class, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    static final YLARCoreAugmentedImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLARCoreAugmentedImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
