package li.yapp.sdk.features.weldetor.presentation.view;

/**
 * Implemented by the component that injects YLWeldetorFragment.
 */
public interface YLWeldetorFragment_GeneratedInjector {
  void injectYLWeldetorFragment(YLWeldetorFragment yLWeldetorFragment);
}
