package li.yapp.sdk.core.presentation.viewmodel;

/**
 * This module is declaring the how to create an instance of
 *     YappliReviewDialogViewModel. It binds YappliReviewDialogViewModel.ViewModelAssistedFactory.
 */
public final class YappliReviewDialogViewModel_HiltModules {
  /**
   * Its provide() always returns true and only marks YappliReviewDialogViewModel as present.
   */
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  /**
   * It binds the assisted factory, not the view model, typed as Object, because the view model
   * needs a runtime argument.
   */
  public abstract static class BindsModule {
    public abstract Object bind(YappliReviewDialogViewModel.ViewModelAssistedFactory f);
  }
}
