/*
 * Dagger factory for the boolean from FavoriteViewModel_HiltModules.KeyModule; get() boxes the
 * value and the static provide() returns it directly, and both always yield true.
 */
package li.yapp.sdk.features.favorite.presentation.viewmodel;

import dagger.internal.Factory;

public final class FavoriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavoriteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single factory is created when create() first touches this class, and the
   * JVM makes that class initialization thread-safe.
   */
  private static final class InstanceHolder {
    static final FavoriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
