/*
 * Zero-argument Kotlin function that lets a load continue past a reported SSL error and then shows
 * the client's detail dialog for that error. It uses the handler, client and error captured at
 * construction.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment.BaseWebViewClient;

public final class ProceedSslErrorLambda extends Lambda implements Function0 {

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
        // proceed answers the handler, so the page keeps loading while the dialog is open.
        this.handler.proceed();
        this.client.showSslErrorDetailDialog(this.error);
        return Unit.INSTANCE;
    }
}
