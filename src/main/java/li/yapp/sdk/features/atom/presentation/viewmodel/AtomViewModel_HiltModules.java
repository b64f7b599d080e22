/*
 * Holds two nested module types: BindsModule declares an abstract bind that takes an
 * AtomViewModel.Factory, and KeyModule.provide always returns true.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel;

public final class AtomViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract Object bind(AtomViewModel.Factory factory);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
