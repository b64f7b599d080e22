/*
 * Exposes KeyModule.provide as a provider: get boxes its constant true value, and create always
 * returns the one shared instance.
 */
package li.yapp.sdk.features.video.presentation.viewmodel;

import dagger.internal.Factory;

public final class YLVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static YLVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return YLVideoViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

  /**
   * Holder idiom: the JVM builds INSTANCE lazily and thread-safely on first access from create.
   */
  private static final class InstanceHolder {
    static final YLVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
