/*
 * Reads the current values of named form inputs from a WebView page so they can be stored as
 * autocomplete fields for url. The names come from the contributor; they are split and
 * URL-decoded. Each name starts an asynchronous JavaScript lookup, and its result goes to its own
 * FormFieldValueCallback. All callbacks share one result list and the keys array, and the last one
 * triggers the save. Any throwable is rethrown unchanged.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.webkit.WebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import li.yapp.sdk.model.gson.YLContributor;
import org.apache.commons.text.StringEscapeUtils;

public final class WebFormScrapeRunnable implements Runnable {

    public final YLCustomDetailFragment.BaseWebViewClient client;
    public final YLContributor contributor;
    public final YLCustomDetailFragment fragment;
    public final String url;
    public final WebView view;

    public WebFormScrapeRunnable(YLContributor yLContributor, WebView webView, YLCustomDetailFragment yLCustomDetailFragment, YLCustomDetailFragment.BaseWebViewClient baseWebViewClient, String str) {
        this.contributor = yLContributor;
        this.view = webView;
        this.fragment = yLCustomDetailFragment;
        this.client = baseWebViewClient;
        this.url = str;
    }

    @Override
    public final void run() {
        try {
            YLContributor yLContributor = this.contributor;
            Intrinsics.checkNotNullParameter(yLContributor, "$contributor");
            WebView webView = this.view;
            Intrinsics.checkNotNullParameter(webView, "$view");
            YLCustomDetailFragment yLCustomDetailFragment = this.fragment;
            Intrinsics.checkNotNullParameter(yLCustomDetailFragment, "this$0");
            YLCustomDetailFragment.BaseWebViewClient baseWebViewClient = this.client;
            Intrinsics.checkNotNullParameter(baseWebViewClient, "this$1");
            String str = this.url;
            Intrinsics.checkNotNullParameter(str, "$url");

            // The contributor name holds the comma-separated, URL-encoded names of the inputs to read.
            String[] strArr = (String[]) ((Collection) StringsKt.split(yLContributor.getName(), new String[]{","}, false, 0)).toArray(new String[0]);
            // Shared result list; the callbacks fill it after run has returned, not during this
            // loop.
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList(strArr.length);
            int length = strArr.length;
            for (int i2 = 0; i2 < length; i2++) {
                // Example: a name of first%20name,email gives the lookup names first name and
                // email, while strArr keeps the raw, undecoded parts.
                arrayList2.add(URLDecoder.decode(strArr[i2], Charsets.UTF_8.name()));
            }

            int i3 = 0;
            for (Object obj : arrayList2) {
                int i4 = i3 + 1;
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String str2 = (String) obj;
                // escapeEcmaScript keeps a quote or backslash in the name from ending the
                // JavaScript string literal. The snippet returns the first matching input's value,
                // or null when no input matches.
                webView.evaluateJavascript("(function(){ var el = document.querySelector('input[name=\"" + StringEscapeUtils.escapeEcmaScript(str2) + "\"]');if(el) { return el.value; } else { return null; }})();", new FormFieldValueCallback(arrayList, str2, i3, strArr, yLCustomDetailFragment, baseWebViewClient, str));
                // i3 is the position passed as index, which the callback compares with
                // strArr.length - 1.
                i3 = i4;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
