package li.yapp.sdk.core.service;

/**
 * Injection entry point for YLFirebaseMessagingService; the service component implements this
 * method.
 */
public interface YLFirebaseMessagingService_GeneratedInjector {
  void injectYLFirebaseMessagingService(YLFirebaseMessagingService yLFirebaseMessagingService);
}
