package li.yapp.sdk.features.webview.data

import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.model.api.YLService

/**
 * ウェブビューリポジトリ
 */
class WebViewRepository(private val apiService: YLService) {

    /**
     * runCatching also catches CancellationException, so a cancelled call comes back as a failure.
     */
    suspend fun fetchSettingsJSON(apiUrl: String): Result<YLCustomDetailJSON> = runCatching {
        // An empty body counts as a failure, like a failed request.
        checkNotNull(apiService.requestWebViewSettings(apiUrl))
    }
}
