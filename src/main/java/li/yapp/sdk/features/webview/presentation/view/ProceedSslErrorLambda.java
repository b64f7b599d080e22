package li.yapp.sdk.features.webview.presentation.view;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment.BaseWebViewClient;

public final class ProceedSslErrorLambda extends X9.m_2 implements W9.a_2 {

    public final SslErrorHandler handler;
    public final BaseWebViewClient client;
    public final SslError error;

    public ProceedSslErrorLambda(SslErrorHandler sslErrorHandler, BaseWebViewClient baseWebViewClient, SslError sslError) {
        super(0);
        this.handler = sslErrorHandler;

        this.client = baseWebViewClient;
        this.error = sslError;
    }

    @Override
    public final Object invoke() {
        this.handler.proceed();
        BaseWebViewClient._access$showSslErrorDetailDialog(this.client, this.error);
        return K9.p_2.a;
    }
}
