package li.yapp.sdk.features.legal.presentation;

/**
 * Implemented by the component that injects YLLegalFragment.
 */
public interface YLLegalFragment_GeneratedInjector {
  void injectYLLegalFragment(YLLegalFragment yLLegalFragment);
}
