/*
 * Wraps WelcomeWebViewModel_HiltModules.KeyModule.provide() in a Factory; get() returns that
 * constant true boxed, and create() always returns the same instance.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel;

import dagger.internal.Factory;

public final class WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WelcomeWebViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises INSTANCE once, on the first create() call that loads this holder.
   */
  private static final class InstanceHolder {
    static final WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
