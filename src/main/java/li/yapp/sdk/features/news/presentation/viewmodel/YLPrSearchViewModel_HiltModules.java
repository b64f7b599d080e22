/*
 * Holds two nested module shapes for YLPrSearchViewModel: an abstract binding to ViewModel and a
 * key provider that always returns true.
 */
package li.yapp.sdk.features.news.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLPrSearchViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(YLPrSearchViewModel vm);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
