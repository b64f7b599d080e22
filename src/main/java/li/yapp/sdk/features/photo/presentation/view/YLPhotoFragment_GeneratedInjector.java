package li.yapp.sdk.features.photo.presentation.view;

/**
 * The fragment component is cast to this type to inject YLPhotoFragment.
 */
public interface YLPhotoFragment_GeneratedInjector {
  void injectYLPhotoFragment(YLPhotoFragment fragment);
}
