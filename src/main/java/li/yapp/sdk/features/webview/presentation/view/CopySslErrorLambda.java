package li.yapp.sdk.features.webview.presentation.view;

import android.content.Context;
import android.net.http.SslError;

import li.yapp.sdk.core.util.YLStringUtil;

public final class CopySslErrorLambda extends X9.m_2 implements W9.a_2 {
    public final SslError error;

    public final YLCustomDetailFragment fragment;

    public CopySslErrorLambda(YLCustomDetailFragment yLCustomDetailFragment, SslError sslError) {
        super(0);
        this.fragment = yLCustomDetailFragment;
        this.error = sslError;
    }

    @Override
    public final Object invoke() {
        Context requireContext = this.fragment.requireContext();
        L4.A_2.d(requireContext, "requireContext(...)");
        YLStringUtil.INSTANCE.copyToClipboard(requireContext, this.error.toString());
        return K9.p_2.a;
    }
}
