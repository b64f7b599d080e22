/*
 * Keeps an API URL that is fixed at construction and passes it to the use case on each settings
 * fetch. Factory supplies that URL when the view model is created.
 */
package li.yapp.sdk.features.webview.presentation.viewmodel

import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.webview.domain.WebViewUseCase

class CustomDetailViewModel(
    private val apiUrl: String,
    private val useCase: WebViewUseCase
) : ViewModel() {
    suspend fun fetchSettingsJSON() = useCase.fetchSettingsJSON(apiUrl)

    interface Factory {
        fun create(apiUrl: String) : CustomDetailViewModel
    }
}
