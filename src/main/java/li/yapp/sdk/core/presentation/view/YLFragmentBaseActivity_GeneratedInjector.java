package li.yapp.sdk.core.presentation.view;

/**
 * Injection entry point for YLFragmentBaseActivity; the component that injects it implements this method.
 */
public interface YLFragmentBaseActivity_GeneratedInjector {
  void injectYLFragmentBaseActivity(YLFragmentBaseActivity yLFragmentBaseActivity);
}
