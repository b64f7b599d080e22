package li.yapp.sdk.features.webview.presentation.view

import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField

/**
 * フォームに入力された値を保存する
 */
internal suspend fun YLCustomDetailFragment.BaseWebViewClient.saveWebFormFields(gaid: String, autoCompleteFields: List<WebFormAutoCompleteField>) {
    autoCompleteRepository.saveFields(gaid, autoCompleteFields)
}
