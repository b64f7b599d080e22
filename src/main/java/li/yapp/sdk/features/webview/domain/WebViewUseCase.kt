/*
 * Passes the settings URL straight to the repository's suspending fetch and returns its result.
 */
package li.yapp.sdk.features.webview.domain

import li.yapp.sdk.features.webview.data.WebViewRepository

class WebViewUseCase (
    val repository: WebViewRepository
) {
    suspend fun fetchSettingsJSON(apiUrl: String) = repository.fetchSettingsJSON(apiUrl)
}
