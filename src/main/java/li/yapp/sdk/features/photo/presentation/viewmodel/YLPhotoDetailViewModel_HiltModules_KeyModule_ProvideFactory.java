/*
 * Exposes KeyModule's constant true as a dagger Factory of Boolean, with one shared instance held
 * in a lazily loaded nested class and returned by create.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel;

import dagger.internal.Factory;

public final class YLPhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  //region create
  public static YLPhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on first use, and class initialization runs once, so every caller
    // gets the same instance without locking.
    return InstanceHolder.INSTANCE;
  }
  //endregion

  //region provide
  public static boolean provide() {
    return YLPhotoDetailViewModel_HiltModules.KeyModule.provide();
  }
  //endregion

  private static final class InstanceHolder {
    static final YLPhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLPhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
