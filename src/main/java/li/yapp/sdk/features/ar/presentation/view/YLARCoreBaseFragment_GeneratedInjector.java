/*
 * Declares the injection entry point that Hilt_YLARCoreBaseFragment casts its component to before
 * injecting.
 */
package li.yapp.sdk.features.ar.presentation.view;

public interface YLARCoreBaseFragment_GeneratedInjector {
  void injectYLARCoreBaseFragment(YLARCoreBaseFragment yLARCoreBaseFragment);
}
