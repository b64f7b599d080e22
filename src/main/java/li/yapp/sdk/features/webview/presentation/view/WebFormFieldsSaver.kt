/*
 * Saves the read form values under the page URL, as a suspend block that runs in a coroutine
 * scope.
 */
package li.yapp.sdk.features.webview.presentation.view

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField

/**
 * フォームに入力された値を保存する (launched by FormFieldValueCallback once every input was read)
 */
class WebFormFieldsSaver(
    private val client: YLCustomDetailFragment.BaseWebViewClient,
    private val url: String,
    private val autoCompleteFields: List<WebFormAutoCompleteField>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Does nothing when the client has no repository, and the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        client.autoCompleteRepository?.saveFields(url, autoCompleteFields)
    }
}
