/*
 * Zero-argument Kotlin function that puts the text form of a captured SslError onto the clipboard,
 * using the context of the captured fragment.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.content.Context;
import android.net.http.SslError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.util.YLStringUtil;

public final class CopySslErrorLambda extends Lambda implements Function0 {
    public final SslError error;

    public final YLCustomDetailFragment fragment;

    public CopySslErrorLambda(YLCustomDetailFragment yLCustomDetailFragment, SslError sslError) {
        super(0);
        this.fragment = yLCustomDetailFragment;
        this.error = sslError;
    }

    @Override
    public final Object invoke() {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must only run while the fragment is attached.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The copied text is exactly what SslError.toString returns; nothing is added here.
        YLStringUtil.INSTANCE.copyToClipboard(requireContext, this.error.toString());
        return Unit.INSTANCE;
    }
}
