/*
 * Supplies the boolean from HomeViewModel_HiltModules.KeyModule as a Dagger Factory. get boxes the
 * result of provide, which delegates to KeyModule.provide, and create returns one shared instance
 * held in InstanceHolder.
 */
package li.yapp.sdk.features.animationlayout.presentation.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized only when create first reads INSTANCE, so the JVM's class
  // initialization builds the single instance lazily and once.
  private static final class InstanceHolder {
    static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
