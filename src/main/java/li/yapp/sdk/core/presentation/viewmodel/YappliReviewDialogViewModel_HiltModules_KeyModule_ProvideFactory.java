/*
 * Publishes YappliReviewDialogViewModel_HiltModules.KeyModule.provide(), which always returns
 * true, as a Dagger Factory<Boolean>, and hands out a single instance through create().
 */
package li.yapp.sdk.core.presentation.viewmodel;

import dagger.internal.Factory;

public final class YappliReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YappliReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YappliReviewDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The lazily initialized holder means every create() call returns the same object.
   */
  private static final class InstanceHolder {
    static final YappliReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YappliReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
