package li.yapp.sdk.core.presentation.view;

/**
 * Injection entry point for YLMainActivity; the component that injects it implements this method.
 */
public interface YLMainActivity_GeneratedInjector {
  void injectYLMainActivity(YLMainActivity yLMainActivity);
}
