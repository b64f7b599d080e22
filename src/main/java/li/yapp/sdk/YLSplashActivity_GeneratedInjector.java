package li.yapp.sdk;

/**
 * Injection entry point for YLSplashActivity; the component that injects it implements this method.
 */
public interface YLSplashActivity_GeneratedInjector {
  void injectYLSplashActivity(YLSplashActivity yLSplashActivity);
}
