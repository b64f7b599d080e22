/*
 * Holds the two Hilt modules for YLAuthViewModel: one binds it as a ViewModel, and the other
 * supplies a constant true key.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLAuthViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(YLAuthViewModel viewModel);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
