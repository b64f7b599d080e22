/*
 * Fills page inputs with stored values for the given gaid. Stored fields are narrowed to the
 * requested keys, then escaped and Base64-encoded. Empty results are dropped, and each remaining
 * field is sent as its own javascript: URL.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.util.Base64
import android.webkit.WebView
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import org.apache.commons.text.StringEscapeUtils
import java.net.URLEncoder
import java.util.regex.Pattern

/**
 * フォーム入力フィールドをWebViewに自動入力するスクリプト
 */
internal suspend fun YLCustomDetailFragment.BaseWebViewClient.autoFillWebForm(
    gaid: String,
    itemKeys: List<String>,
    view: WebView
) {
    // Stops without touching the page when there is no repository or no stored fields for this
    // gaid.
    val autoCompleteFields = autoCompleteRepository?.loadFields(gaid) ?: return

    // 指定されたitemKeyのリストに含まれるもののみフィルタする
    val filteredFields = arrayListOf<WebFormAutoCompleteField>()
    autoCompleteFields.forEach { field ->
        val hit = itemKeys.find { it == field.itemKey }
        // A field is kept only when its itemKey is listed and non-empty, so an empty key never
        // matches.
        if (!hit.isNullOrEmpty()) {
            filteredFields.add(field)
        }
    }

    // WebViewでロードできるようにデータを加工
    val encodedAutoCompleteFields = filteredFields.map { field ->
        val itemKey = Pattern.compile("\"").matcher(StringEscapeUtils.escapeHtml4(field.itemKey)).replaceAll("\\\\\"")
        val key = Base64.encodeToString(itemKey.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        val value = URLEncoder.encode(field.value, "UTF-8")
        // URLEncoder turns spaces into '+', which decodeURIComponent would leave as is. For
        // example, "a b" becomes "a+b", then "a%20b", and the page decodes it back to "a b".
        val encodedValue = Pattern.compile("\\+").matcher(value).replaceAll("%20")
        val bytes = encodedValue.toByteArray(Charsets.UTF_8)
        val data = Base64.encodeToString(bytes, Base64.DEFAULT)
        WebFormAutoCompleteField(
            itemKey = key,
            value = data
        )
    }

    // 値の内容と itemKey がともに空ではないものだけ値を入力
    val out = arrayListOf<WebFormAutoCompleteField>()
    encodedAutoCompleteFields.forEach { f ->
        if (f.itemKey.isNotEmpty() && f.value.isNotEmpty()) {
            out.add(f)
        }
    }

    out.forEach {
        val script = """
                        javascript:(function(){
                            var key = atob('${it.itemKey}');
                            var data = decodeURIComponent(atob('${it.value}'));
                            var el = document.querySelector('input[name="'+key+'"]');
                            if(el) {
                                el.value = data;
                            }
                        })();
                        """
        // Each field runs as its own script, and a page with no input of that name is left
        // unchanged.
        view.loadUrl(script)
    }
}
