package li.yapp.sdk.features.animationlayout.presentation.view;

/**
 * Implemented by the component that injects YLHomeVerticalFragment.
 */
public interface YLHomeVerticalFragment_GeneratedInjector {
  void injectYLHomeVerticalFragment(YLHomeVerticalFragment yLHomeVerticalFragment);
}
