/*
 * Zero-argument Kotlin function that asks the captured fragment to move its web view back one
 * page, then returns Unit so it fits any Function0 callback slot.
 */
package li.yapp.sdk.features.webview.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoBackLambda extends Lambda implements Function0 {
    public final YLCustomDetailFragment fragment;

    public GoBackLambda(YLCustomDetailFragment yLCustomDetailFragment) {
        super(0);
        this.fragment = yLCustomDetailFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.goBackWebView();
        return Unit.INSTANCE;
    }
}
