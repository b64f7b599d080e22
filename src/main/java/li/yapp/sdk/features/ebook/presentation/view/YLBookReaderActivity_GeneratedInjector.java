package li.yapp.sdk.features.ebook.presentation.view;

/**
 * The component is cast to this type to fill the activity's injected fields.
 */
public interface YLBookReaderActivity_GeneratedInjector {
  void injectYLBookReaderActivity(YLBookReaderActivity activity);
}
