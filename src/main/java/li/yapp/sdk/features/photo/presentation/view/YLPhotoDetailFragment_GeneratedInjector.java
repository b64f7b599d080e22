package li.yapp.sdk.features.photo.presentation.view;

/**
 * The fragment component is cast to this type to inject YLPhotoDetailFragment.
 */
public interface YLPhotoDetailFragment_GeneratedInjector {
  void injectYLPhotoDetailFragment(YLPhotoDetailFragment fragment);
}
