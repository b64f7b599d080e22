/*
 * Declares the call through which an injection component fills a HealthConnectFragment's fields.
 */
package li.yapp.sdk.features.healthcare.presentation.view;

public interface HealthConnectFragment_GeneratedInjector {
  void injectHealthConnectFragment(HealthConnectFragment fragment);
}
