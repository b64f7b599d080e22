/*
 * Wraps the fragment's goBackWebView in a zero-argument Kotlin function, so code that expects a
 * Function0 can step the web view back; each invoke returns Unit.
 */
package li.yapp.sdk.features.webview.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackNavigationLambda extends Lambda implements Function0 {
    public final YLCustomDetailFragment fragment;

    public BackNavigationLambda(YLCustomDetailFragment yLCustomDetailFragment) {
        super(0);
        this.fragment = yLCustomDetailFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.goBackWebView();
        return Unit.INSTANCE;
    }
}
