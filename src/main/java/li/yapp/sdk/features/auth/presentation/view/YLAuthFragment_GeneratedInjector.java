package li.yapp.sdk.features.auth.presentation.view;

/**
 * The fragment component is cast to this type to inject YLAuthFragment.
 */
public interface YLAuthFragment_GeneratedInjector {
  void injectYLAuthFragment(YLAuthFragment fragment);
}
