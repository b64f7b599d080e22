package li.yapp.sdk.core.presentation.view;

/**
 * Injection entry point for YappliReviewDialogFragment; the component that injects it implements this method.
 */
public interface YappliReviewDialogFragment_GeneratedInjector {
  void injectYappliReviewDialogFragment(YappliReviewDialogFragment yappliReviewDialogFragment);
}
