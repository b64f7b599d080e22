/*
 * Dagger factory that exposes Form2ViewModel_HiltModules.KeyModule.provide() as a boxed Boolean.
 * Both get() and the static provide() delegate to it, so the value is always true.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import dagger.internal.Factory;

public final class Form2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public Form2ViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static Form2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Form2ViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the shared instance until create() first runs, and JVM class
   * initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    static final Form2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Form2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
