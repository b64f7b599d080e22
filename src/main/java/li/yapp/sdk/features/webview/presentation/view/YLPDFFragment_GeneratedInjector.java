/*
 * generatedComponent() is cast to this type inside Hilt_YLPDFFragment.inject before injecting the
 * fragment.
 */
package li.yapp.sdk.features.webview.presentation.view;

public interface YLPDFFragment_GeneratedInjector {
    void injectYLPDFFragment(YLPDFFragment uncheckedFragment);
}
