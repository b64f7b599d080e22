package li.yapp.sdk.features.introduction.presentation.view;

/**
 * Implemented by the component that injects YLWelcomeActivity.
 */
public interface YLWelcomeActivity_GeneratedInjector {
  void injectYLWelcomeActivity(YLWelcomeActivity yLWelcomeActivity);
}
