/*
 * Contract for injecting dependencies into an existing YLMoreFragment instance.
 */
package li.yapp.sdk.core.presentation.view;

public interface YLMoreFragment_GeneratedInjector {
  void injectYLMoreFragment(YLMoreFragment yLMoreFragment);
}
