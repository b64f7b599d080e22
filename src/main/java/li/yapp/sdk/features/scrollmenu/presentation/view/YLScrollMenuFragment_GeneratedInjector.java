package li.yapp.sdk.features.scrollmenu.presentation.view;

/**
 * Implemented by the component that injects YLScrollMenuFragment.
 */
public interface YLScrollMenuFragment_GeneratedInjector {
  void injectYLScrollMenuFragment(YLScrollMenuFragment yLScrollMenuFragment);
}
