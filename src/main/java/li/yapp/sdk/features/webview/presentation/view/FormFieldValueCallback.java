package li.yapp.sdk.features.webview.presentation.view;

import android.webkit.ValueCallback;

import java.util.ArrayList;
import java.util.List;

import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField;

public final class FormFieldValueCallback implements ValueCallback {
    public final int index;
    public final String key;
    public final String[] keys;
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
        L4.A_2.e(list, "$formData");
        String[] strArr = this.keys;
        L4.A_2.e(strArr, "$keys");

        YLCustomDetailFragment yLCustomDetailFragment = this.fragment;
        L4.A_2.e(yLCustomDetailFragment, "this$0");

        YLCustomDetailFragment.BaseWebViewClient baseWebViewClient = this.client;
        L4.A_2.e(baseWebViewClient, "this$1");

        String str2 = this.url;
        L4.A_2.e(str2, "$url");

        L4.A_2.e(str, "value");
        // Strings come back from JavaScript wrapped in double quotes.
        String substring = mb.n_2.Q(str, "\"", false) && mb.n_2.p(str, "\"", false) ? str.substring(1, str.length() - 1) : str;
        L4.A_2.d(substring, "substring(...)");
        if (substring.length() > 0 && !L4.A_2.a(substring, "null")) {
            list.add(new WebFormAutoCompleteField(this.key, substring));
        }
        // The callback for the last key saves everything collected.
        if (this.index == strArr.length - 1 && list.size() > 0) {
            app.encoding.B5_2.f(app.logging.V4_2.q(yLCustomDetailFragment), null, 0, new WebFormFieldsSaver(baseWebViewClient, str2, list, null), 3);
        }
    }
}
