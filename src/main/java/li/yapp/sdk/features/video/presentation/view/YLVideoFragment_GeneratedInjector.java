package li.yapp.sdk.features.video.presentation.view;

/**
 * Implemented by the component that injects YLVideoFragment.
 */
public interface YLVideoFragment_GeneratedInjector {
  void injectYLVideoFragment(YLVideoFragment yLVideoFragment);
}
