package li.yapp.sdk.features.webview.presentation.view;

/**
 * The fragment component is cast to this type to inject TabWebViewFragment.
 */
public interface TabWebViewFragment_GeneratedInjector {
  void injectTabWebViewFragment(TabWebViewFragment fragment);
}
