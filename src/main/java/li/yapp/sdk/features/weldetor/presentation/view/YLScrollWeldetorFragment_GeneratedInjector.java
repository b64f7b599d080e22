package li.yapp.sdk.features.weldetor.presentation.view;

/**
 * Implemented by the component that injects YLScrollWeldetorFragment.
 */
public interface YLScrollWeldetorFragment_GeneratedInjector {
  void injectYLScrollWeldetorFragment(YLScrollWeldetorFragment yLScrollWeldetorFragment);
}
