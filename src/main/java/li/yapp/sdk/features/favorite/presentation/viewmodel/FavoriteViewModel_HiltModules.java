/*
 * BindsModule exposes FavoriteViewModel as a ViewModel, and the static provide() of KeyModule
 * always returns true.
 */
package li.yapp.sdk.features.favorite.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class FavoriteViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(FavoriteViewModel vm);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
