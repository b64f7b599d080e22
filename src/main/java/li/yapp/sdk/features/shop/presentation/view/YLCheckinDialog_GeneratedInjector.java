/*
 * Hilt_YLCheckinDialog.inject casts its component to this type to inject the dialog's fields.
 */
package li.yapp.sdk.features.shop.presentation.view;

public interface YLCheckinDialog_GeneratedInjector {
  void injectYLCheckinDialog(YLCheckinDialog yLCheckinDialog);
}
