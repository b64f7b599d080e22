package li.yapp.sdk.features.photo.presentation.view;

/**
 * The fragment component is cast to this type to inject YLPhotoAssetFragment.
 */
public interface YLPhotoAssetFragment_GeneratedInjector {
  void injectYLPhotoAssetFragment(YLPhotoAssetFragment fragment);
}
