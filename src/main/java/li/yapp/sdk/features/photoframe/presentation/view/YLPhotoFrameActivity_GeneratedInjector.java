package li.yapp.sdk.features.photoframe.presentation.view;

/**
 * The component is cast to this type to fill the activity's injected fields.
 */
public interface YLPhotoFrameActivity_GeneratedInjector {
  void injectYLPhotoFrameActivity(YLPhotoFrameActivity activity);
}
