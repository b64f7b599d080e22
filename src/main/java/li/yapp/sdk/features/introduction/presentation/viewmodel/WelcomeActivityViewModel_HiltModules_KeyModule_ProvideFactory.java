/*
 * Exposes WelcomeActivityViewModel_HiltModules.KeyModule.provide() as a Factory whose get() boxes
 * its constant true; create() returns one shared instance.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel;

import dagger.internal.Factory;

public final class WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WelcomeActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    static final WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
