/*
 * Injection entry point for YLHomeFragment; Hilt_YLHomeFragment casts its component to this type
 * to inject fields.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

public interface YLHomeFragment_GeneratedInjector {
  void injectYLHomeFragment(YLHomeFragment fragment);
}
