/*
 * Declares the one call a generated component uses to inject a FragmentPopupDialog.
 */
package li.yapp.sdk.core.presentation.view.dialog;

public interface FragmentPopupDialog_GeneratedInjector {
    void injectFragmentPopupDialog(FragmentPopupDialog fragmentPopupDialog);
}
