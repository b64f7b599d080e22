package li.yapp.sdk.features.webview.presentation.view;

import android.os.Bundle;

public final class TabWebViewCommandLambda extends X9.m_2 implements W9.a_2 {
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
        K9.p_2 unit = K9.p_2.a;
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
                String string = arguments != null ? arguments.getString("request_key") : null;
                Bundle arguments2 = tabWebViewFragment.getArguments();
                if (arguments2 != null) {
                    z = arguments2.getBoolean("finish_activity_on_dismiss");
                }
                if (string != null) {
                    C.p_2.o(ea.F_2.h(new K9.h_2("tabwebview_bundle_key", "close")), tabWebViewFragment, string);
                }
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
