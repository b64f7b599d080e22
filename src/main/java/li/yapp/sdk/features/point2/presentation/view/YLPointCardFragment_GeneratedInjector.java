package li.yapp.sdk.features.point2.presentation.view;

/**
 * Implemented by the component that injects YLPointCardFragment.
 */
public interface YLPointCardFragment_GeneratedInjector {
  void injectYLPointCardFragment(YLPointCardFragment yLPointCardFragment);
}
