package li.yapp.sdk.features.ar.presentation.view;

/**
 * Implemented by the component that injects YLARCoreActivity.
 */
public interface YLARCoreActivity_GeneratedInjector {
  void injectYLARCoreActivity(YLARCoreActivity yLARCoreActivity);
}
