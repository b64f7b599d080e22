/*
 * Saves payload as autocomplete fields for url through the interface's repository. When that
 * repository is null, nothing is saved and the call returns normally.
 */
package app.webform

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.webview.presentation.javascriptinterface.CommonJavascriptInterface

// 자동완성 필드를 저장소에 저장
class FormFieldsSaver(
    val javascriptInterface: CommonJavascriptInterface,
    val url: String,
    val payload: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = javascriptInterface.webFormAutoCompleteRepository
        repository?.saveFields(url, payload)
    }
}
