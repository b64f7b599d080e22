package li.yapp.sdk.core.presentation.view;

/**
 * Injection entry point for FullScreenFragmentActivity; the component that injects it implements this method.
 */
public interface FullScreenFragmentActivity_GeneratedInjector {
  void injectFullScreenFragmentActivity(FullScreenFragmentActivity fullScreenFragmentActivity);
}
