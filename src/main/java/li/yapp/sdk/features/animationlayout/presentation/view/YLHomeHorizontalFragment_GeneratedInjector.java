package li.yapp.sdk.features.animationlayout.presentation.view;

/**
 * Implemented by the component that injects YLHomeHorizontalFragment.
 */
public interface YLHomeHorizontalFragment_GeneratedInjector {
  void injectYLHomeHorizontalFragment(YLHomeHorizontalFragment yLHomeHorizontalFragment);
}
