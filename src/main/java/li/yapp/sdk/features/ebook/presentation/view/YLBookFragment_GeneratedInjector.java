package li.yapp.sdk.features.ebook.presentation.view;

/**
 * The component casts to this type in inject() and fills the fragment's fields once.
 */
public interface YLBookFragment_GeneratedInjector {
  void injectYLBookFragment(YLBookFragment fragment);
}
