package li.yapp.sdk.features.introduction.presentation.view;

/**
 * Implemented by the component that injects YLWelcomeWebFragment.
 */
public interface YLWelcomeWebFragment_GeneratedInjector {
  void injectYLWelcomeWebFragment(YLWelcomeWebFragment yLWelcomeWebFragment);
}
