/*
 * Holds LegalViewModel's Hilt modules: BindsModule binds it as a ViewModel, and
 * KeyModule.provide() always returns true.
 */
package li.yapp.sdk.features.legal.presentation;

import androidx.lifecycle.ViewModel;

public final class LegalViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(LegalViewModel vm);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
