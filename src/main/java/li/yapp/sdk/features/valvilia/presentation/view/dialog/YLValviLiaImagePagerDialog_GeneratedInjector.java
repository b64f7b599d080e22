package li.yapp.sdk.features.valvilia.presentation.view.dialog;

/**
 * Implemented by the component that injects YLValviLiaImagePagerDialog.
 */
public interface YLValviLiaImagePagerDialog_GeneratedInjector {
  void injectYLValviLiaImagePagerDialog(YLValviLiaImagePagerDialog yLValviLiaImagePagerDialog);
}
