/*
 * Declares the Hilt module pair for ScrollMenuFragmentViewModel. BindsModule exposes the view
 * model as a ViewModel binding, and KeyModule's provide always returns true.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ScrollMenuFragmentViewModel_HiltModules {

  public abstract static class BindsModule {

    public abstract ViewModel binds(ScrollMenuFragmentViewModel viewModel);
  }

  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}
