package li.yapp.sdk.features.webview.presentation.view;

/**
 * The fragment component is cast to this type to inject YLCustomDetailFragment.
 */
public interface YLCustomDetailFragment_GeneratedInjector {
  void injectYLCustomDetailFragment(YLCustomDetailFragment fragment);
}
