/*
 * Receives the result of one JavaScript input lookup and adds it to a shared list of autocomplete
 * fields. One instance is made for each requested input name, and all of them share the same
 * formData list and keys array. The instance whose index is the last position in keys launches
 * WebFormFieldsSaver in the fragment's lifecycle scope to store the list for url. Empty results
 * and the literal null are skipped, so the saver runs only when at least one field had a value.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.webkit.ValueCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField;

public final class FormFieldValueCallback implements ValueCallback {
    /**
     * Position of this key in keys; it is compared with keys.length - 1 to pick the callback that
     * saves.
     */
    public final int index;
    public final String key;
    public final String[] keys;
    /**
     * Mutable list shared by every callback of one scrape; each callback adds at most one entry to
     * it.
     */
    public final List formData;

    public final YLCustomDetailFragment.BaseWebViewClient client;
    public final YLCustomDetailFragment fragment;
    public final String url;

    public FormFieldValueCallback(ArrayList list, String str, int i, String[] strArr, YLCustomDetailFragment yLCustomDetailFragment, YLCustomDetailFragment.BaseWebViewClient baseWebViewClient, String str2) {
        this.formData = list;
        this.key = str;
        this.index = i;
        this.keys = strArr;

        this.fragment = yLCustomDetailFragment;
        this.client = baseWebViewClient;
        this.url = str2;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        List<WebFormAutoCompleteField> list = this.formData;
        Intrinsics.checkNotNullParameter(list, "$formData");
        String[] strArr = this.keys;
        Intrinsics.checkNotNullParameter(strArr, "$keys");

        YLCustomDetailFragment yLCustomDetailFragment = this.fragment;
        Intrinsics.checkNotNullParameter(yLCustomDetailFragment, "this$0");

        YLCustomDetailFragment.BaseWebViewClient baseWebViewClient = this.client;
        Intrinsics.checkNotNullParameter(baseWebViewClient, "this$1");

        String str2 = this.url;
        Intrinsics.checkNotNullParameter(str2, "$url");

        Intrinsics.checkNotNullParameter(str, "value");
        // Strings come back from JavaScript wrapped in double quotes.
        String substring = StringsKt.startsWith(str, "\"", false) && StringsKt.endsWith(str, "\"", false) ? str.substring(1, str.length() - 1) : str;
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        // Example: a JavaScript result of "abc" becomes abc and is added. An input that is missing
        // yields null, which is skipped, and so is "".
        if (substring.length() > 0 && !Intrinsics.areEqual(substring, "null")) {
            list.add(new WebFormAutoCompleteField(this.key, substring));
        }
        // The callback for the last key saves everything collected.
        if (this.index == strArr.length - 1 && list.size() > 0) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(yLCustomDetailFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebFormFieldsSaver(baseWebViewClient, str2, list, null));
        }
    }
}
