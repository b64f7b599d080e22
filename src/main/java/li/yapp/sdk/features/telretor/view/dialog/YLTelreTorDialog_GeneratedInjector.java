package li.yapp.sdk.features.telretor.view.dialog;

/**
 * The fragment component is cast to this type to inject YLTelreTorDialog.
 */
public interface YLTelreTorDialog_GeneratedInjector {
  void injectYLTelreTorDialog(YLTelreTorDialog dialog);
}
