/*
 * Component entry point that injects the two-view fragment's members.
 * Hilt_YLMypageFragment_YLMypageTwoViewFragment.inject casts its component to this type.
 */
package li.yapp.sdk.features.point1.presentation.view;

public interface YLMypageFragment_YLMypageTwoViewFragment_GeneratedInjector {
  void injectYLMypageFragment_YLMypageTwoViewFragment(YLMypageFragment.YLMypageTwoViewFragment yLMypageTwoViewFragment);
}
