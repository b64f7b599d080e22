/*
 * Exposes KeyModule.provide through Dagger's Factory interface, with get boxing the boolean result
 * into a Boolean.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel;


import dagger.internal.Factory;

public final class AtomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AtomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AtomViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class idiom: INSTANCE is built once, when create first touches this class, and the JVM
   * initializes the class only once even under concurrent first access.
   */
  private static final class InstanceHolder {
    static final AtomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AtomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
