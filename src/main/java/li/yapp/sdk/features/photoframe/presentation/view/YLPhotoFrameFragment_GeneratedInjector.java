package li.yapp.sdk.features.photoframe.presentation.view;

/**
 * Implemented by the component that injects YLPhotoFrameFragment.
 */
public interface YLPhotoFrameFragment_GeneratedInjector {
  void injectYLPhotoFrameFragment(YLPhotoFrameFragment yLPhotoFrameFragment);
}
