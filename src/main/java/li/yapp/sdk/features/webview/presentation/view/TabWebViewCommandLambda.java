/*
 * Zero-argument Kotlin function that carries out one tab web-view command, chosen by actionId,
 * against the captured TabWebViewFragment. invoke always delegates to runAction and returns Unit.
 * runAction forwards back, forward and reload to the fragment's detailFragment and does nothing
 * when that is null. Close reports a result and may finish the activity.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TabWebViewCommandLambda extends Lambda implements Function0 {
    // 0: go back, 1: go forward, 2: close, anything else: reload
    public final int actionId;
    public final TabWebViewFragment fragment;

    public TabWebViewCommandLambda(TabWebViewFragment fragment, int actionId) {
        super(0);
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        // true is kept only when the fragment has no arguments; when arguments exist, a missing
        // flag reads as false from getBoolean.
        boolean z = true;
        int i2 = this.actionId;
        TabWebViewFragment tabWebViewFragment = this.fragment;
        switch (i2) {
            case 0:
                YLCustomDetailFragment yLCustomDetailFragment = tabWebViewFragment.detailFragment;
                if (yLCustomDetailFragment == null) {
                    return;
                }
                yLCustomDetailFragment.goBackWebView();
                return;
            case 1:
                YLCustomDetailFragment yLCustomDetailFragment2 = tabWebViewFragment.detailFragment;
                if (yLCustomDetailFragment2 == null) {
                    return;
                }
                yLCustomDetailFragment2.goForwardWebView();
                return;
            case 2:
                Bundle arguments = tabWebViewFragment.getArguments();
                // The result is sent only if a request_key argument is present; a listener
                // registered under that key receives tabwebview_bundle_key set to close.
                String string = arguments != null ? arguments.getString("request_key") : null;
                Bundle arguments2 = tabWebViewFragment.getArguments();
                if (arguments2 != null) {
                    z = arguments2.getBoolean("finish_activity_on_dismiss");
                }
                if (string != null) {
                    FragmentKt.setFragmentResult(tabWebViewFragment, string, BundleKt.bundleOf(new Pair("tabwebview_bundle_key", "close")));
                }
                // Example: with request_key set and the flag false, a listener gets the close
                // result and the activity stays open. With no arguments at all, no result is sent
                // and the activity finishes.
                if (z) {
                    tabWebViewFragment.requireActivity().finish();
                    return;
                }
                return;
            default:
                YLCustomDetailFragment yLCustomDetailFragment3 = tabWebViewFragment.detailFragment;
                if (yLCustomDetailFragment3 == null) {
                    return;
                }
                yLCustomDetailFragment3.reloadWebView();
                return;
        }
    }
}
