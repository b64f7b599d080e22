/*
 * Holds two nested pieces for Form2ViewModel: BindsModule declares Form2ViewModel as a ViewModel,
 * and KeyModule.provide() returns true.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class Form2ViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(Form2ViewModel vm);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
