package li.yapp.sdk.features.auth.presentation.view;

/**
 * The activity component is cast to this type to inject YLAuthActivity.
 */
public interface YLAuthActivity_GeneratedInjector {
  void injectYLAuthActivity(YLAuthActivity activity);
}
